/*
 * Shows a list of Summary_Arr rows in a RecyclerView and picks one of two row layouts for each
 * item by whether its flag string is empty. Rows with a non-empty flag use the first layout, which
 * has an arrow button, and a tap on the row or the arrow passes the row's position to the
 * onArrowbuttonclick callback. Rows with an empty flag use the second layout and get no click
 * handling. The item count is read once in the constructor, so the list must keep its size while
 * this adapter is in use.
 */
package com.elnolia.android.PaymentSummary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class PaymentSumRecyclerviewAdapter extends RecyclerView.Adapter {
    private ArrayList<Summary_Arr> dataSet;
    Context mContext;
    /**
     * Row count copied from dataSet.size() in the constructor; later adds or removes on the list
     * do not change it.
     */
    int total_types;
    String positionid;
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_WITHOUT_CLICK = 1;
    private static final int VIEW_WITH_CLICK = 2;
    /**
     * Receives the adapter position of a tapped clickable row.
     */
    private onArrowbuttonclick mOnarrowclick ;

    /**
     * Holder for the clickable row layout (activity_summary_first_layout), including its arrow
     * button.
     */
    public static class FirstTypeViewHolder extends RecyclerView.ViewHolder {
        TextView FirstIncentive_text;
        TextView DueText;
        TextView ReceiveText;
        ImageButton ArrowButton;

        public FirstTypeViewHolder(View itemView) {
            super(itemView);
            this.FirstIncentive_text =  itemView.findViewById(R.id.firstincentive_text);
            this.DueText =  itemView.findViewById(R.id.firstincentive_due_text);
            this.ReceiveText =  itemView.findViewById(R.id.firstincentive_received_text);
            this.ArrowButton = itemView.findViewById(R.id.firstIncentives_arrow);
        }
    }

    /**
     * Holder for the plain row layout (activity_summary_second_layout), which has no button.
     */
    public static class SecondTypeViewHolder extends RecyclerView.ViewHolder {
        TextView Secondtincentive_text;
        TextView Secondtincentive_DueText;
        TextView Secondtincentive_ReceiveText;

        public SecondTypeViewHolder(View itemView) {
            super(itemView);
            this.Secondtincentive_text =  itemView.findViewById(R.id.secondtincentive_text);
            this.Secondtincentive_DueText =  itemView.findViewById(R.id.secondtincentive_due_text);
            this.Secondtincentive_ReceiveText =  itemView.findViewById(R.id.secondtincentive_received_text);

        }
    }

    public PaymentSumRecyclerviewAdapter(Context context,ArrayList<Summary_Arr> data,onArrowbuttonclick mOnarrowclick) {
        this.dataSet = data;
        this.mContext = context;
        this.mOnarrowclick = mOnarrowclick;
        // This is a snapshot of the size, so getItemCount keeps returning this number even if the
        // list changes later.
        total_types = dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A flag equal to "" selects the plain row, and any other value selects the clickable row.
        // A null flag throws a NullPointerException here because equals is called on it.
        if(dataSet.get(position).getSummary_Inc_Flag().equals("")){
            return VIEW_WITHOUT_CLICK;
        }else {
            return VIEW_WITH_CLICK;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View view;
        RecyclerView.ViewHolder viewHolder ;
         // Each view type inflates its own layout and wraps it in the matching holder class.
         switch (viewType) {
            case VIEW_WITHOUT_CLICK:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_summary_second_layout, parent, false);
                viewHolder = new PaymentSumRecyclerviewAdapter.SecondTypeViewHolder(view);
                // Marks the holder as not recyclable, so RecyclerView does not put it back in its
                // pool for reuse at another position.
                viewHolder.setIsRecyclable(false);
                return viewHolder;

            case VIEW_WITH_CLICK:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_summary_first_layout, parent, false);
                viewHolder = new PaymentSumRecyclerviewAdapter.FirstTypeViewHolder(view);
                viewHolder.setIsRecyclable(false);
                return viewHolder;
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the data, so each cast below matches the holder built
        // in onCreateViewHolder as long as the flag has not changed between create and bind.
        switch (getItemViewType(position)) {
            case VIEW_WITHOUT_CLICK:
                final SecondTypeViewHolder secondTypeViewHolder = (SecondTypeViewHolder) holder;
                secondTypeViewHolder.Secondtincentive_text.setText(dataSet.get(position).getSummary_Inc_Name());
                secondTypeViewHolder.Secondtincentive_DueText.setText(dataSet.get(position).getSummary_Inc_Due());
                secondTypeViewHolder.Secondtincentive_ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());
                break;
            case VIEW_WITH_CLICK:
                final FirstTypeViewHolder firstTypeViewHolder = (FirstTypeViewHolder) holder;
                firstTypeViewHolder.FirstIncentive_text.setText(dataSet.get(position).getSummary_Inc_Name());
                firstTypeViewHolder.DueText.setText(dataSet.get(position).getSummary_Inc_Due());
                firstTypeViewHolder.ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());

                // The whole row and the arrow button report the same position, which is the value
                // captured when this row was bound.
                firstTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("TAG", " Arrow Button clicked");
                        mOnarrowclick.onArrowbuttonclick(position);
                    }
                });
                firstTypeViewHolder.ArrowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnarrowclick.onArrowbuttonclick(position);
                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size cached in the constructor, not the current dataSet.size().
        return total_types;
    }

}

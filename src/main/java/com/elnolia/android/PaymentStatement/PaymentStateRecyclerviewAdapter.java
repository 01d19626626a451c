/*
 * Feeds a RecyclerView with Statement_Arr rows and picks one of two layouts for each row from its
 * View_Flag. Rows with an empty flag show the Summary_Inc name, due and paid texts. Any other flag
 * shows Features_Name and makes the whole row clickable, passing its position to the
 * Onforwardbuttonclick callback. The item count is taken from the list size once, in the
 * constructor. Every holder created here is marked not recyclable.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class PaymentStateRecyclerviewAdapter extends RecyclerView.Adapter {

    Context mContext;
    private ArrayList<Statement_Arr> statementdataSet;
    /**
     * Snapshot of the list size at construction, returned by getItemCount. The list passed in must
     * keep that size while this adapter is in use.
     */
    int total_types;
    private ArrayList<Features_Data> features_data;
    private Onforwardbuttonclick mOnarrowclick;

    public PaymentStateRecyclerviewAdapter(Context mContext, ArrayList<Statement_Arr> myDataSet, Onforwardbuttonclick mOnarrowclick) {
        statementdataSet = myDataSet;
        this.mContext = mContext;
        this.mOnarrowclick = mOnarrowclick;
        total_types = statementdataSet.size();
    }

    /**
     * View type codes: 1 for a row whose View_Flag is empty, 2 for any other flag value; both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int VIEW_WITHOUT_CLICK = 1;
    private static final int VIEW_WITH_CLICK = 2;
    private static final int VIEW_TEXTVIEW = 3;

    @Override
    public int getItemViewType(int position) {
        // Only the exact empty string selects the plain layout; a flag such as " " or "1" selects
        // the clickable one.
        if (statementdataSet.get(position).getView_Flag().equals("")) {
            return VIEW_WITHOUT_CLICK;
        } else {
            return VIEW_WITH_CLICK;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only the two codes handled below, so one of the cases always
        // assigns a holder.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case VIEW_WITH_CLICK:


                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.activity_paymentstatement_second_layout, parent, false);
                holder = new WithClickHolder(view);

                // A holder that is not recyclable makes RecyclerView inflate a fresh view instead
                // of reusing one. Texts and listeners set in onBindViewHolder therefore never
                // carry over to another row.
                holder.setIsRecyclable(false);

                break;
            case VIEW_WITHOUT_CLICK:
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.activity_paymentstatement_firstlayout, parent, false);

                holder = new WithoutClickHolder(view);
                Log.e("", "oncreate holder : " + viewType);
                holder.setIsRecyclable(false);
                break;


        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the row rather than read from the holder. Both come from the
        // same flag, so the cast below matches the holder created for that row.
        switch (getItemViewType(position)) {
            case VIEW_WITH_CLICK:
                final WithClickHolder withClickHolder = (WithClickHolder) holder;
                withClickHolder.paymenttext.setText(statementdataSet.get(position).getFeatures_Name());
                // The listener captures the bound position. Because holders are not recycled and
                // the count is fixed, that value stays the row's index into the list.
                withClickHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("TAG", " Arrow Button clicked");
                        Log.d("lll", "onClick: "+position);
                        // PaymentStatementDetails implements this callback and uses the position
                        // to index its own copy of the same rows.
                        mOnarrowclick.onforwardbutton(position);
                    }
                });

                break;

            case VIEW_WITHOUT_CLICK:
                WithoutClickHolder withoutClickHolder = (WithoutClickHolder) holder;
                withoutClickHolder.Incentive_text.setText(statementdataSet.get(position).getSummary_Inc_Name());
                Log.e("", "onBindViewHolder settext : " + holder);
                withoutClickHolder.DueText.setText(statementdataSet.get(position).getSummary_Inc_Due());
                withoutClickHolder.ReceiveText.setText(statementdataSet.get(position).getSummary_Inc_Paid());
                break;

            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        return total_types;
    }

    /**
     * Holder for flagged rows; ArrowButton is looked up, but the click listener is set on the
     * whole itemView.
     */
    public static class WithClickHolder extends RecyclerView.ViewHolder {


        TextView paymenttext;
        ImageView ArrowButton;

        public WithClickHolder(View itemView) {
            super(itemView);
            paymenttext = (TextView) itemView.findViewById(R.id.payment_paymentdetail_text);
            ArrowButton = (ImageView) itemView.findViewById(R.id.payment_paymentdetail_forwrdarow);

        }
    }


    /**
     * Holder for unflagged rows, with three text views for the Summary_Inc name, due and paid
     * values.
     */
    public static class WithoutClickHolder extends RecyclerView.ViewHolder {


        TextView Incentive_text, DueText, ReceiveText;

        public WithoutClickHolder(View itemView) {
            super(itemView);
            Incentive_text = (TextView) itemView.findViewById(R.id.payment_statement_firstincentive_text);
            DueText = (TextView) itemView.findViewById(R.id.payment_statement_firstincentive_due_text);
            ReceiveText = (TextView) itemView.findViewById(R.id.payment_statement_firstincentive_received_text);

        }
    }
}

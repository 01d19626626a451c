/*
 * Binds a list of KitDetails to RecyclerView rows, one row per kit part. Each row shows the
 * referenced product id, the name, the free quantity and the paid quantity as plain text. The
 * holder looks up its four TextViews once, when the row is created, and binding only copies
 * strings into them.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

class KitDtlsAdapter extends RecyclerView.Adapter<KitDtlsAdapter.MyHolderView> {

    private Context mContext;
    private ArrayList<KitDetails> mkitDetails;

    /**
     * The list is kept by reference, so rows reflect the caller's list as it stands each time the
     * RecyclerView asks for a count or a bind.
     */
    public KitDtlsAdapter(KitDetailsActivity mContext, ArrayList<KitDetails> mkitDetails) {
        this.mContext = mContext;
        this.mkitDetails = mkitDetails;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, because RecyclerView attaches the row
        // itself. The parent is still needed so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, int position) {
        // Each field is copied as stored, so a null string gives an empty TextView and quantities
        // keep whatever text format the data held.
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount() {
        Log.e("kitDetails", "getItemCount: "+ mkitDetails.size() );
        // The row count is the list size, so an empty kit list shows no rows.
        return mkitDetails.size();
    }

    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView kit_ProductID,kit_ProductName,kit_Free_qty,kit_Paid_qty;
        public MyHolderView(View itemView) {
            super(itemView);
            kit_ProductID=(TextView)itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName=(TextView)itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty=(TextView)itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty=(TextView)itemView.findViewById(R.id.kit_Paid_qty);
        }
    }
}

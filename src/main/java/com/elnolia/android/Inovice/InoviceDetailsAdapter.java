/*
 * Turns a list of invoice lines into list rows, one inovice_list_row per element. getCount,
 * getItem and getItemId read straight from the list given to the constructor, with the position
 * doubling as the id. getView inflates a row only when no recycled view is offered and caches its
 * text views in a ViewHolder stored as the view's tag. On every call it rewrites all bound fields
 * from the element at that position.
 */
package com.elnolia.android.Inovice;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class InoviceDetailsAdapter extends BaseAdapter {

    /**
     * Fetched once in the constructor and reused for every inflation.
     */
    private final LayoutInflater mInflater;
    private Context context;
    /**
     * Kept as the given reference and read on every call, so it must not be null, and the adapter
     * sees later changes to that same list.
     */
    private List<InvDtl> inoviceResponseListObject;
    private InoviceResponsePojo inoviceResponsePojo;

    public InoviceDetailsAdapter(Context context, List<InvDtl> inoviceResponseListObject) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inoviceResponseListObject = inoviceResponseListObject;
    }

    @Override
    public int getCount() {
        Log.d("Count", "getCount(), size: " + inoviceResponseListObject.size() );
        // The row count equals the list size; an empty list gives no rows.
        return inoviceResponseListObject.size();
    }

    @Override
    public Object getItem(int position) {
        Log.d("Count", "getItem(), pos: " + position );
        return inoviceResponseListObject.get(position);
    }

    @Override
    public long getItemId(int position) {
        Log.d("Count", "getItemId(), pos: " + position );
        // The id is just the index, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with the parent but with attachToRoot false gives the row the parent's
            // layout params and leaves attaching it to the list view.
            vi = mInflater.inflate(R.layout.inovice_list_row, parent, false);
            // Setting the tag before the lookups is fine, because the same holder object is filled
            // in below.
            vi.setTag(holder);

            holder.txtSrNo  = (TextView) vi.findViewById(R.id.txtSrNo);
            holder.txtProductId  = (TextView) vi.findViewById(R.id.txtProductId);
            holder.txtProdName  = (TextView) vi.findViewById(R.id.txtProdName);
            holder.txtMRP  = (TextView) vi.findViewById(R.id.txtMRP);
            holder.txtSalePrice  = (TextView) vi.findViewById(R.id.txtSalePrice);
            holder.txtVatPer  = (TextView) vi.findViewById(R.id.txtVatPer);
            holder.txtVatValue  = (TextView) vi.findViewById(R.id.txtVatValue);
            holder.txtQty  = (TextView) vi.findViewById(R.id.txtQty);
            holder.txtVatAddedValue  = (TextView) vi.findViewById(R.id.txtVatAddedValue);
            holder.txtHSNCode  = (TextView) vi.findViewById(R.id.txtHSN_code);
            holder.txtSGSTValue  = (TextView) vi.findViewById(R.id.txtSGSTValue);
            holder.txtSGSTPer  = (TextView) vi.findViewById(R.id.txtSGSTPer);
            holder.txtCGSTValue  = (TextView) vi.findViewById(R.id.txtCGSTValue);
            holder.txtCGSTPer  = (TextView) vi.findViewById(R.id.txtCGSTPer);
            holder.txtUTGSTValue  = (TextView) vi.findViewById(R.id.txtUTGSTValue);
            holder.txtUTGSTPer  = (TextView) vi.findViewById(R.id.txtUTGSTPer);
            holder.txtIGSTValue  = (TextView) vi.findViewById(R.id.txtIGSTValue);
            holder.txtIGSTPer  = (TextView) vi.findViewById(R.id.txtIGSTPer);
        } else {
            // A recycled row already carries its holder, so the findViewById lookups are not
            // repeated.
            holder = (ViewHolder) vi.getTag();
        }
        // Every bound field is set on each call; skipping one would leave text from whichever row
        // this view showed before.
        holder.txtSrNo.setText(inoviceResponseListObject.get(position).getSrNo());
        Log.d("SrNo", "getView(), seno: " + inoviceResponseListObject.get(position).getSrNo() );
        holder.txtProductId.setText(inoviceResponseListObject.get(position).getProductId());
        holder.txtProdName.setText(inoviceResponseListObject.get(position).getProdName());
        holder.txtMRP.setText(inoviceResponseListObject.get(position).getMRP());
        holder.txtSalePrice.setText(inoviceResponseListObject.get(position).getSalePrice());
        holder.txtVatPer.setText(inoviceResponseListObject.get(position).getVatPer());
        holder.txtVatValue.setText(inoviceResponseListObject.get(position).getVatValue());
        holder.txtQty.setText(inoviceResponseListObject.get(position).getQty());
        holder.txtVatAddedValue.setText(inoviceResponseListObject.get(position).getVatAddedValue());
        holder.txtHSNCode.setText(inoviceResponseListObject.get(position).getHSN_Code());
        holder.txtSGSTValue.setText(inoviceResponseListObject.get(position).getSGSTValue());
        holder.txtSGSTPer.setText(inoviceResponseListObject.get(position).getSGSTPer());
        holder.txtCGSTValue.setText(inoviceResponseListObject.get(position).getCGSTValue());
        holder.txtCGSTPer.setText(inoviceResponseListObject.get(position).getCGSTPer());
        holder.txtUTGSTValue.setText(inoviceResponseListObject.get(position).getUTGSTValue());
        holder.txtUTGSTPer.setText(inoviceResponseListObject.get(position).getUTGSTPer());
        holder.txtIGSTValue.setText(inoviceResponseListObject.get(position).getIGSTValue());
        holder.txtIGSTPer.setText(inoviceResponseListObject.get(position).getIGSTPer());

        return vi;
    }
    /**
     * Holds a row's text views so the lookups happen once per inflated row rather than once per
     * bind.
     */
    private class ViewHolder {
        private TextView txtSrNo,txtProductId,txtProdName,txtMRP,txtSalePrice,txtVatPer,txtDiscValue,txtVatValue,txtQty,txtVatAddedValue;
        private TextView txtHSNCode,txtSGSTValue,txtSGSTPer,txtCGSTValue,txtCGSTPer,txtUTGSTValue,txtUTGSTPer,txtIGSTValue,txtIGSTPer;
        }

}

/*
 * Fills the product purchase list with one row per ProductDetails. Each row shows the image, id,
 * name, MRP, binary type, stock, ordered quantity, sales cost, PV and BV. Row taps do not change
 * any data here. Instead they are passed to the three callbacks given to the constructor:
 * add/subtract go to onClick with the product id and a direction flag, taps on the name or image
 * go to onItemClickProduct, and the kit-details link goes to OnItemClickKitDetails. setFilter
 * swaps the displayed list for a copy of the given one and redraws all rows.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elnolia.android.R;
import com.elnolia.android.Utils.ElnoLiaController;

import java.util.ArrayList;

class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ProductDetails> productDetails;
    private ArrayList<ProductDetails> mFilteredList;
    private String aa;
    String productID;
    private onClick mOnClick;
    private onItemClickProduct mOnItemClickProduct;
    private ImageLoader mImageLoader;
    private OnItemClickKitDetails mOnItemClickKitDetails;

    public MyRecyclerViewAdapter(Context context, ArrayList<ProductDetails> productDetails, onClick mOnClick, onItemClickProduct mOnItemClickProduct,OnItemClickKitDetails mOnItemClickKitDetails) {//// Constructor
        this.mContext = context;
        this.productDetails = productDetails;
        // Both fields start out pointing at the same list object.
        this.mFilteredList=productDetails;

        this.mOnClick = mOnClick;
        this.mOnItemClickProduct = mOnItemClickProduct;
        this.mImageLoader = ElnoLiaController.getInstance().getImageLoader();
        this.mOnItemClickKitDetails = mOnItemClickKitDetails;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private NetworkImageView pImages;
        public TextView pName,pMRP,FranQTY,pId,pSaleswCost,porderedQty,pno,pv,bv,kitDetails,binaryType;
        private ImageButton pAdd,psub;

        public ViewHolder(View view){

            super(view);
            pImages=(NetworkImageView)view.findViewById(R.id.imag_product_id);
            pName=(TextView)view.findViewById(R.id.txt_Product_Name_ID);
            pMRP=(TextView)view.findViewById(R.id.txt_Product_Mrp_value_ID);
            FranQTY=(TextView)view.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
            pId=(TextView)view.findViewById(R.id.txt_Product_ID);
            pSaleswCost=(TextView)view.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd=(ImageButton)view.findViewById(R.id.button_add_id);
            psub=(ImageButton)view.findViewById(R.id.button_sub_id);
            // porderedQty and pno are looked up from the same view id, so both refer to the one
            // quantity TextView.
            porderedQty=(TextView)view.findViewById(R.id.edt_qty_value_id);
            pno=(TextView)view.findViewById(R.id.edt_qty_value_id);
            pv=(TextView)view.findViewById(R.id.txt_Product_PV_value_ID);
            bv=(TextView)view.findViewById(R.id.txt_Product_BV_value_ID);
            kitDetails=(TextView)view.findViewById(R.id.kitDetails_Id);
            binaryType=(TextView)view.findViewById(R.id.txt_Product_binarytype_value);
        }

    }

    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.productpurchase_listrow_id2,parent,false);
        ViewHolder holder = new ViewHolder(view);
        // Holders are marked non-recyclable, so each bind works on a freshly inflated row. That is
        // why views hidden or shown for one product, such as the kit link, never carry over to
        // another row.
        holder.setIsRecyclable(false);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder holder,final int position) {

        holder.pImages.setImageUrl(productDetails.get(position).getProduct_image(),mImageLoader);
        holder.pId.setText(productDetails.get(position).getProduct_Id());
        holder.pName.setText(productDetails.get(position).getProduct_Name());
        holder.pMRP.setText((productDetails.get(position).getMRP().toString()));
        holder.binaryType.setText(productDetails.get(position).getBinaryType());
        // The Integer stock is unboxed for the comparison: 0 shows "Out of Stock", and any other
        // value shows the number itself, for example 12 shows "12".
        if(productDetails.get(position).getProd_Stock()==0){
            holder.FranQTY.setText("Out of Stock");
        }
        else {
            holder.FranQTY.setText(productDetails.get(position).getProd_Stock().toString());
        }
        // Only a kit flag of exactly "Y" shows the kit link and attaches its listener. Any other
        // value leaves the link as the layout inflates it.
        if(productDetails.get(position).getKit_Flag().equals("Y")){                                          /// KIT DETAILS
            holder.kitDetails.setVisibility(View.VISIBLE);
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickKitDetails.kitItemClick(position, productDetails.get(position).getProduct_Id());
                }
            });
        }
        // The displayed quantity comes from the model's ordered quantity, so the number changes
        // only when the caller updates that model and the row is bound again.
        holder.porderedQty.setText((productDetails.get(position).getProd_Ordered_Qty().toString()));
        holder.pSaleswCost.setText((productDetails.get(position).getSales_Cost().toString()));
        holder.pv.setText(productDetails.get(position).getPoint_Value().toString());
        holder.bv.setText(productDetails.get(position).getBusiness_Value().toString());

        // The plus button reports the row's product id and position with true. The minus button
        // below sends false, so the callback alone decides how the quantity changes.
        holder.pAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                productID = productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick: " + position);
                mOnClick.onItemClick(productID, position, true);
            }

        });

        holder.psub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productID=productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick: "+position);
                mOnClick.onItemClick(productID,position,false);
            }
        });


        // The name and the image both open the same product detail callback, with only the row
        // position.
        holder.pName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickProduct.onClickProductDetails(position);
            }
        });

        holder.pImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickProduct.onClickProductDetails(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        // The count follows productDetails, which setFilter replaces, so after filtering the
        // positions index into the filtered list.
        return productDetails.size();
    }
    /**
     * Copies the given models into a new list, so later changes to the caller's list do not affect
     * the display. notifyDataSetChanged then rebinds every row, because no finer change
     * information is kept.
     */
    public void setFilter(ArrayList<ProductDetails> filteredList){

        productDetails=new ArrayList<ProductDetails>();
        productDetails.addAll(filteredList);
        notifyDataSetChanged();
    }

}

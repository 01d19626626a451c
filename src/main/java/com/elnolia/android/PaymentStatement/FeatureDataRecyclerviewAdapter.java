/*
 * Feeds a RecyclerView with a list of Features_Data rows that mix two kinds of statement entry,
 * choosing a layout per row from its View_Flag. getItemViewType turns the flag into one of three
 * type codes. For codes 1 and 2, onCreateViewHolder inflates first_sale_child or next_sale_child
 * and wraps it in a PaymentView or BinaryView; code 3 gets next_sale_child in a RepurchaseView,
 * which binding leaves blank. onBindViewHolder recomputes the code for the position and copies
 * the matching String fields into that holder's TextViews. The caller owns the
 * list and the adapter only reads it, capturing its size once when the adapter is built.
 */
package com.elnolia.android.PaymentStatement;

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

public class FeatureDataRecyclerviewAdapter extends RecyclerView.Adapter {

    private ArrayList<Features_Data> features_data;

    /**
     * Type codes returned by getItemViewType and switched on when creating and binding holders.
     */
    private static final int PAYMENT_VIEW = 1;
    private static final int BINARY_VIEW = 2;
    private static final int REPURCHASE_VIEW = 3;

    /**
     * Row count taken from the list size in the constructor; later additions or removals are not
     * counted, so the list must keep its size while attached or positions can run past its end.
     */
    int total_types;

    Context mContext;

    private Onforwardbuttonclick mOnarrowclick;
    /**
     * Compares the flag case-sensitively: "I" gives 1, "B" gives 2, and anything else, including
     * "R" or a lowercase "i", gives 3. The flag must be non-null because equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (features_data.get(position).getView_Flag().equals("I") ) {
            return PAYMENT_VIEW;
        } else if (features_data.get(position).getView_Flag().equals("B") ) {
            return BINARY_VIEW;
        } else {
            return REPURCHASE_VIEW;
        }

    }

    public static class RepurchaseView extends RecyclerView.ViewHolder {

        ImageButton ArrowButton;
        private TextView codeno;
        private TextView Per_Pos;
        private TextView InvNo;
        private TextView CalDate;
        private TextView RepCodeNo;
        private TextView ComAmt;
        private TextView DiffCom;
        private TextView RepAmt;
        private TextView SrNo3;

        public RepurchaseView(View view) {
            super(view);

                     }
    }
    /**
     * Stores the context and the list without copying; passing a list of 5 rows makes getItemCount
     * return 5 for the adapter's whole lifetime.
     */
    public FeatureDataRecyclerviewAdapter(Context ctx,ArrayList<Features_Data> features_data) {
        this.features_data = features_data;
        this.mContext = ctx;
        total_types = features_data.size();
    }


    @Override
    public int getItemCount() {
        return total_types;
    }


    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders are marked non-recyclable, so RecyclerView does not hand one row's holder back
        // for another row; each row scrolled into view gets a holder freshly created here and then
        // bound.
        switch (viewType) {
            case PAYMENT_VIEW:
                View paymentRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.first_sale_child, parent, false);
                PaymentView paymentHolder = new PaymentView(paymentRow);
                // Logs each holder creation with its type code under an empty tag, at error level.
                Log.e("","oncreate holder : " +viewType);
                paymentHolder.setIsRecyclable(false);
                return paymentHolder;
            case BINARY_VIEW:
                View binaryRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.next_sale_child, parent, false);
                Log.e("","oncreate holder : " +viewType);
                BinaryView binaryHolder = new BinaryView(binaryRow);
                binaryHolder.setIsRecyclable(false);
                return binaryHolder;
            case REPURCHASE_VIEW:
                View repurchaseRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.next_sale_child, parent, false);
                RepurchaseView repurchaseHolder = new RepurchaseView(repurchaseRow);
                repurchaseHolder.setIsRecyclable(false);
                return repurchaseHolder;


        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the row's flag rather than read from the holder, so the cast
        // below matches the holder built for this position only while the flag stays unchanged
        // between creation and binding.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case PAYMENT_VIEW:
                // Incentive row: nine fields are copied as-is from the Features_Data getters into
                // the first_sale_child views.
                PaymentView paymentHolder = (PaymentView) holder;
                paymentHolder.SrNo1.setText(features_data.get(position).getSrNo1());
                paymentHolder.chkno.setText(features_data.get(position).getChkno());

                paymentHolder.bank.setText(features_data.get(position).getBank());
                paymentHolder.chkDate.setText(features_data.get(position).getChkDate());
                paymentHolder.Amount.setText(features_data.get(position).getAmount());
                paymentHolder.TDS.setText(features_data.get(position).getTDS());
                paymentHolder.Sc.setText(features_data.get(position).getSc());
                paymentHolder.ProdDed.setText(features_data.get(position).getProdDed());
                paymentHolder.chkamt.setText(features_data.get(position).getChkamt());
                break;
                case BINARY_VIEW:
            // Binary row: SrNo2, CalDate, codeno, the left and right paid and ratio values, BLCf,
            // BRCf and Sets are copied into the next_sale_child views.
            BinaryView binaryHolder = (BinaryView) holder;
                binaryHolder.SrNo2.setText(features_data.get(position).getSrNo2());
                binaryHolder.CalDate.setText(features_data.get(position).getCalDate());
                binaryHolder.codeno.setText(features_data.get(position).getCodeno());

                binaryHolder.PaidLPt.setText(features_data.get(position).getPaidLPt());
                binaryHolder.PaidRPt.setText(features_data.get(position).getPaidRPt());
                binaryHolder.RatioPaidLPt.setText(features_data.get(position).getRatioPaidLPt());
                binaryHolder.RatioPaidRPt.setText(features_data.get(position).getRatioPaidRPt());
                binaryHolder.BLCf.setText(features_data.get(position).getBLCf());
                binaryHolder.BRCf.setText(features_data.get(position).getBRCf());
                binaryHolder.Sets.setText(features_data.get(position).getSets());

                binaryHolder.Amt.setText(features_data.get(position).getAmt());
                break;
        }
    }





    /**
     * Holds the next_sale_child TextViews, looked up once in the constructor so that binding only
     * sets text.
     */
    public static class BinaryView extends RecyclerView.ViewHolder {

        ImageButton ArrowButton;

        private TextView SrNo2;
        private TextView CalDate;
        private TextView codeno;
        private TextView PaidLPt;
        private TextView PaidRPt;
        private TextView RatioPaidLPt;
        private TextView RatioPaidRPt;
        private TextView BLCf;
        private TextView BRCf;
        private TextView Sets;
        private TextView Amt;


        public BinaryView(View view) {
            super(view);

            SrNo2 = view.findViewById(R.id.binary_SrNo2);
            CalDate = view.findViewById(R.id.binary_CalDate);
            codeno = view.findViewById(R.id.binary_codeno);
            PaidLPt = view.findViewById(R.id.binary_paidlpt);
            PaidRPt = view.findViewById(R.id.binary_paidRpt);
            RatioPaidLPt = view.findViewById(R.id.paid_Ratio_paidlpt);
            RatioPaidRPt = view.findViewById(R.id.binary_Ratio_paidrpt);
            BLCf = view.findViewById(R.id.binary_blcf);
            BRCf = view.findViewById(R.id.binary_brcf);
            Sets = view.findViewById(R.id.binary_sets);

            Amt = view.findViewById(R.id.binary_amount);
        }
    }


    /**
     * Holds the first_sale_child TextViews, each looked up once by its icd_ id so that binding can
     * set text directly.
     */
    public static class PaymentView extends RecyclerView.ViewHolder {
        private TextView SrNo1;
        private TextView chkno;
        private TextView bank;
        private TextView chkDate;
        private TextView Amount;
        private TextView TDS;
        private TextView Sc;
        private TextView ProdDed;
        private TextView chkamt;
        private TextView paymenttext;

        public PaymentView(View view) {
            super(view);
            SrNo1 = view.findViewById(R.id.icd_SrNo1);
            chkno = view.findViewById(R.id.icd_checkno);
            bank = view.findViewById(R.id.icd_bank);
            chkDate = view.findViewById(R.id.icd_chadate);
            Amount = view.findViewById(R.id.icd_amount);
            TDS = view.findViewById(R.id.icd_tds);
            Sc = view.findViewById(R.id.icd_sc);
            ProdDed = view.findViewById(R.id.icd_prodad);
            chkamt = view.findViewById(R.id.icd_chqamt);

        }
    }

}

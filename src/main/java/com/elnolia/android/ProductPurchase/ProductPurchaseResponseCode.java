/*
 * Holds a reason code, reason text and a list of Allcode entries taken from the Genology package.
 * Unlike District1, Fran_Id, ProductDetails and State1 in the sibling classes, AllCodes starts as
 * an empty ArrayList. getAllCodes therefore returns an empty list rather than null until
 * setAllCodes replaces it, and passing null to that setter removes this guarantee.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;
import java.util.List;

public class ProductPurchaseResponseCode {

        private Integer ReasonCode;
        private String Reason;
        /**
         * The field is typed as List, so any List implementation can be set. The getter hands out
         * this same list, so callers that add to or clear it change this object's contents.
         */
        private List<com.elnolia.android.Genology.Allcode> AllCodes = new ArrayList<com.elnolia.android.Genology.Allcode>();



        /**
         *
         * @return
         * The ReasonCode
         */
        public Integer getReasonCode() {
            return ReasonCode;
        }

        /**
         *
         * @param ReasonCode
         * The ReasonCode
         */
        public void setReasonCode(Integer ReasonCode) {
            this.ReasonCode = ReasonCode;
        }

        /**
         *
         * @return
         * The Reason
         */
        public String getReason() {
            return Reason;
        }

        /**
         *
         * @param Reason
         * The Reason
         */
        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        /**
         *
         * @return
         * The AllCodes
         */
        public List<com.elnolia.android.Genology.Allcode> getAllCodes() {
            return AllCodes;
        }

        /**
         *
         * @param AllCodes
         * The AllCodes
         */
        public void setAllCodes(List<com.elnolia.android.Genology.Allcode> AllCodes) {
            this.AllCodes = AllCodes;
        }

    }

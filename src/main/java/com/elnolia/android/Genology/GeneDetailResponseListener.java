package com.elnolia.android.Genology;

public interface GeneDetailResponseListener {

   /**
    * called when the gene detail response is successful
    */
   void onGeneDetailResponseReceived();

   /**
    * called when the gene detail response has failed
    */
   void onGeneDetailResponseFailed();

   /**
    * called when the user session has expired
    */
   void onGenedetailSessionOutResponseReceived();

   /**
    * called when the gene detail request ends in an error
    */
   void onGeneDetailErrorresponse();
}

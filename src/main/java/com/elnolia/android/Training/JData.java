/*
 * Holds one training session record that Gson fills from each element of the training reply's
 * JData array, matching JSON keys to these field names exactly. TrainingAdapter reads each record
 * twice: the group row uses serial number, heading, city and date, and the single child row uses
 * details, venue address, place, trainer, contact and time.
 */
package com.elnolia.android.Training;

public class JData {

    /**
     * Shown with a trailing dot as the row number, so 3 becomes "3." and a missing value prints
     * "null.".
     */
    private Integer SrNo;
    /**
     * Raw date text from the reply; the adapter passes it through Utility.ShowDate before display.
     */
    private String TrainingDate;
    private String TrainingHeading;
    private String TrainingDtls;
    private String VenueAdd;
    private String VenueCity;
    private String VenueState;
    private String VenueCountry;
    private String VenueTime;
    private String Trainer;
    private String ContactPerson;
    /**
     * Shown after "Contact no. " on a second line under ContactPerson in the child view.
     */
    private String ContactCell;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        SrNo = srNo;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        TrainingDate = trainingDate;
    }

    public String getTrainingHeading() {
        return TrainingHeading;
    }

    public void setTrainingHeading(String trainingHeading) {
        TrainingHeading = trainingHeading;
    }

    public String getTrainingDtls() {
        return TrainingDtls;
    }

    public void setTrainingDtls(String trainingDtls) {
        TrainingDtls = trainingDtls;
    }

    public String getVenueAdd() {
        return VenueAdd;
    }

    public void setVenueAdd(String venueAdd) {
        VenueAdd = venueAdd;
    }

    public String getVenueCity() {
        return VenueCity;
    }

    public void setVenueCity(String venueCity) {
        VenueCity = venueCity;
    }

    public String getVenueState() {
        return VenueState;
    }

    public void setVenueState(String venueState) {
        VenueState = venueState;
    }

    public String getVenueCountry() {
        return VenueCountry;
    }

    public void setVenueCountry(String venueCountry) {
        VenueCountry = venueCountry;
    }

    public String getVenueTime() {
        return VenueTime;
    }

    public void setVenueTime(String venueTime) {
        VenueTime = venueTime;
    }

    public String getTrainer() {
        return Trainer;
    }

    public void setTrainer(String trainer) {
        Trainer = trainer;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactCell() {
        return ContactCell;
    }

    public void setContactCell(String contactCell) {
        ContactCell = contactCell;
    }

}

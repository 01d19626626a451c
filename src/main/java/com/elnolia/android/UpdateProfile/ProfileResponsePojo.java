/*
 * Holds one profile record as plain strings (identity, contact, address, bank account, nominee,
 * KYC flag and five existing document photos) plus five lists of choices: account types, blood
 * groups, titles, nominee relations and states. Every getter returns the stored reference and
 * every setter overwrites it with no checks, copies or conversions, so null, empty or malformed
 * values pass through unchanged and a returned list is the same list held here. The Title,
 * NomRelations and StatearrayList lists have the element types that TitleAdapter,
 * RelationshipAdapter and StateAdapter take, so they can be handed to those adapters as they are.
 */
package com.elnolia.android.UpdateProfile;

import java.util.ArrayList;

public class ProfileResponsePojo {

	/**
	 * Every field starts null and stays null until its setter runs; nothing here fills in
	 * defaults.
	 */
	private String	PAN;

	private String	MobNo;

	/**
	 * Kept as text rather than a boolean, so callers must compare its string content themselves.
	 */
	private String	KYCDone;

	private ArrayList<AccTypes>	AcType;

	private String	AcNo;

	private String	ReasonCode;

	private String	AcBr;

	private String	Passwd;
	
	/**
	 * The five Existing_ photo fields are plain strings with no format check; their setters assign
	 * without this. because the lowercase parameter names do not shadow the fields.
	 */
	private String Existing_SelfPhoto;
	
	private String Existing_AadharPhoto;
	
	private String Existing_PancardPhoto;
	
	private String Existing_AddressPhoto;
	
	private String Existing_ChequePhoto;

	public String getExisting_SelfPhoto() {
		return Existing_SelfPhoto;
	}

	public void setExisting_SelfPhoto(String existing_SelfPhoto) {
		Existing_SelfPhoto = existing_SelfPhoto;
	}

	public String getExisting_AadharPhoto() {
		return Existing_AadharPhoto;
	}

	public void setExisting_AadharPhoto(String existing_AadharPhoto) {
		Existing_AadharPhoto = existing_AadharPhoto;
	}

	public String getExisting_PancardPhoto() {
		return Existing_PancardPhoto;
	}

	public void setExisting_PancardPhoto(String existing_PancardPhoto) {
		Existing_PancardPhoto = existing_PancardPhoto;
	}

	public String getExisting_AddressPhoto() {
		return Existing_AddressPhoto;
	}

	public void setExisting_AddressPhoto(String existing_AddressPhoto) {
		Existing_AddressPhoto = existing_AddressPhoto;
	}

	public String getExisting_ChequePhoto() {
		return Existing_ChequePhoto;
	}

	public void setExisting_ChequePhoto(String existing_ChequePhoto) {
		Existing_ChequePhoto = existing_ChequePhoto;
	}

	/**
	 * These accessors sit above the BloodGp field they use; Java resolves a field anywhere in the
	 * class body, so the order has no effect.
	 */
	public ArrayList<BloodGp> getBloodGp() {
		return BloodGp;
	}

	public void setBloodGp(ArrayList<BloodGp> bloodGp) {
		BloodGp = bloodGp;
	}

	/**
	 * The field shares its name with its element class: inside the generic brackets BloodGp names
	 * the type, while in expressions within this class it names the field, and the same holds for
	 * Title below.
	 */
	private ArrayList<BloodGp>	BloodGp;

	public String getAadharCard() {
		return AadharCard;
	}

	public void setAadharCard(String aadharCard) {
		AadharCard = aadharCard;
	}

	private String	AadharCard;

	/**
	 * Date of birth is held as unparsed text; no format is enforced here.
	 */
	private String	Dob;

	private ArrayList<Title>	Title;

	private String	City;

	private String	IFSC;

	private String	AcBank;

	private ArrayList<NomRelations>	NomRel;

	private String	Email;

	private String	PhRes;

	private String	FullName;

	private String	Address;

	private String	Dist;

	private ArrayList<StatearrayList>	State1;

	private String	NomName;

	private String	Reason;

	private String	Pin1;

	private String	Country;

	public ArrayList<AccTypes> getAcType() {
		return AcType;
	}

	public void setAcType(ArrayList<AccTypes> acType) {
		AcType = acType;
	}

	public ArrayList<Title> getTitle() {
		return Title;
	}

	public void setTitle(ArrayList<Title> title) {
		Title = title;
	}

	public String getAcBank() {
		return AcBank;
	}

	public void setAcBank(String acBank) {
		AcBank = acBank;
	}

	public ArrayList<NomRelations> getNomRel() {
		return NomRel;
	}

	public void setNomRel(ArrayList<NomRelations> nomRel) {
		NomRel = nomRel;
	}

	public ArrayList<StatearrayList> getState1() {
		return State1;
	}

	public void setState1(ArrayList<StatearrayList> state1) {
		State1 = state1;
	}

	public String getPAN ()
	{
		return PAN;
	}

	/**
	 * The parameter shares the field's name, so this. is what makes the assignment reach the
	 * field; a bare PAN = PAN would only reassign the parameter. The same pattern applies to the
	 * setters below.
	 */
	public void setPAN (String PAN)
	{
		this.PAN = PAN;
	}

	public String getMobNo ()
	{
		return MobNo;
	}

	public void setMobNo (String MobNo)
	{
		this.MobNo = MobNo;
	}

	public String getKYCDone ()
	{
		return KYCDone;
	}

	public void setKYCDone (String KYCDone)
	{
		this.KYCDone = KYCDone;
	}


	public String getAcNo ()
	{
		return AcNo;
	}

	public void setAcNo (String AcNo)
	{
		this.AcNo = AcNo;
	}

	public String getReasonCode ()
	{
		return ReasonCode;
	}

	public void setReasonCode (String ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}

	public String getAcBr ()
	{
		return AcBr;
	}

	public void setAcBr (String AcBr)
	{
		this.AcBr = AcBr;
	}

	public String getPasswd ()
	{
		return Passwd;
	}

	public void setPasswd (String Passwd)
	{
		this.Passwd = Passwd;
	}

	public String getDob ()
	{
		return Dob;
	}

	public void setDob (String Dob)
	{
		this.Dob = Dob;
	}



	public String getCity ()
	{
		return City;
	}

	public void setCity (String City)
	{
		this.City = City;
	}

	public String getIFSC ()
	{
		return IFSC;
	}

	public void setIFSC (String IFSC)
	{
		this.IFSC = IFSC;
	}



	public String getEmail ()
	{
		return Email;
	}

	public void setEmail (String Email)
	{
		this.Email = Email;
	}

	public String getPhRes ()
	{
		return PhRes;
	}

	public void setPhRes (String PhRes)
	{
		this.PhRes = PhRes;
	}

	public String getFullName ()
	{
		return FullName;
	}

	public void setFullName (String FullName)
	{
		this.FullName = FullName;
	}

	public String getAddress ()
	{
		return Address;
	}

	public void setAddress (String Address)
	{
		this.Address = Address;
	}

	public String getDist ()
	{
		return Dist;
	}

	public void setDist (String Dist)
	{
		this.Dist = Dist;
	}



	public String getNomName ()
	{
		return NomName;
	}

	public void setNomName (String NomName)
	{
		this.NomName = NomName;
	}

	public String getReason ()
	{
		return Reason;
	}

	public void setReason (String Reason)
	{
		this.Reason = Reason;
	}

	public String getPin1 ()
	{
		return Pin1;
	}

	public void setPin1 (String Pin1)
	{
		this.Pin1 = Pin1;
	}



	public String getCountry ()
	{
		return Country;
	}

	public void setCountry (String Country)
	{
		this.Country = Country;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [PAN = "+PAN+", MobNo = "+MobNo+", KYCDone = "+KYCDone+", AcType = "+AcType+", AcNo = "+AcNo+", ReasonCode = "+ReasonCode+", AcBr = "+AcBr+", Passwd = "+Passwd+", Dob = "+Dob+", Title = "+Title+", City = "+City+", IFSC = "+IFSC+", AcBank = "+AcBank+", NomRel = "+NomRel+", Email = "+Email+", PhRes = "+PhRes+", FullName = "+FullName+", Address = "+Address+", Dist = "+Dist+", State1 = "+State1+", NomName = "+NomName+", Reason = "+Reason+", Pin1 = "+Pin1+"]";
	}
}

/*
 * Holds one counted line that RestApi.sayimdetay returns for a sayimid. It combines product text
 * fields with an int id, a miktar and an skt. Every value is kept exactly as received.
 */
package com.draritra.elitstok.Models;

public class sayimdetaypojo {
	private String tanim;
	private String kodu;
	private String birim;
	private String barkod;
	private String marka;
	/**
	 * An int, the same type that ManagerAll.sayimdetaysil takes as its id argument.
	 */
	private int id;
	/**
	 * miktar is a String rather than a number, so nothing in this class parses or checks the
	 * quantity.
	 */
	private String miktar;
	private String skt;

	public String getSkt() {
		return skt;
	}

	public void setSkt(String skt) {
		this.skt = skt;
	}

	public void setMarka(String marka){this.marka=marka;}
	public String getMarka(){
		return marka;
	}
	public void setTanim(String tanim){
		this.tanim = tanim;
	}

	public String getTanim(){
		return tanim;
	}

	public void setKodu(String kodu){
		this.kodu = kodu;
	}

	public String getKodu(){
		return kodu;
	}

	public void setBirim(String birim){
		this.birim = birim;
	}

	public String getBirim(){
		return birim;
	}

	public void setBarkod(String barkod){
		this.barkod = barkod;
	}

	public String getBarkod(){
		return barkod;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setMiktar(String miktar){
		this.miktar = miktar;
	}

	public String getMiktar(){
		return miktar;
	}

	@Override
 	public String toString(){
		// Lists every field; text fields that were never set print as null.
		return 
			"sayimdetaypojo{" + 
			"tanim='" + tanim + '\'' +
			", kodu='" + kodu + '\'' +
			", birim='" + birim + '\'' +
			", barkod='" + barkod + '\'' +
			", marka='" + marka + '\'' +
			", id=" + id +
			", miktar='" + miktar + '\'' +
			", skt='" + skt + '\'' +
			'}';
		}
}

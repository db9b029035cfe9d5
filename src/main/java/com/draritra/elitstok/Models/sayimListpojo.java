/*
 * Holds one entry of the list that RestApi.sayimlist returns for a userId: an int id plus aciklama
 * and tarih text.
 */
package com.draritra.elitstok.Models;

public class sayimListpojo {
	private String aciklama;
	/**
	 * tarih is stored as the raw string from the response; no date parsing happens here.
	 */
	private String tarih;
	private int id;

	public void setAciklama(String aciklama){
		this.aciklama = aciklama;
	}

	public String getAciklama(){
		return aciklama;
	}

	public void setTarih(String tarih){
		this.tarih = tarih;
	}

	public String getTarih(){
		return tarih;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"SayimListpojo{" + 
			"aciklama = '" + aciklama + '\'' + 
			",tarih = '" + tarih + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}

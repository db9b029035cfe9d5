/*
 * Describes one product as RestApi.urunbilgisi returns it, inside a list, for a barkod. It holds
 * aciklama, kodu, marka, birim and an int id. Its text fields match the kodu, aciklama, marka and
 * birim arguments that kaydet sends.
 */
package com.draritra.elitstok.Models;

public class urunBilgisi {
	private String aciklama;
	private String kodu;
	private int id;
	private String marka;
	private String birim;

	public void setAciklama(String aciklama){
		this.aciklama = aciklama;
	}
	public void setMarka(String marka){
		this.marka = marka;
	}
	public void setBirim(String birim){
		this.birim = birim;
	}

	public String getAciklama(){
		return aciklama;
	}

	public void setKodu(String kodu){
		this.kodu = kodu;
	}

	public String getMarka(){
		return marka;
	}
	public String getBirim(){
		return birim;
	}

	public String getKodu(){
		return kodu;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		// Prints id unquoted and the text fields quoted; unset text fields show as null.
		return 
			"urunBilgisi{" +
			"aciklama='" + aciklama + '\'' +
			", kodu='" + kodu + '\'' +
			", id=" + id +
			", marka='" + marka + '\'' +
			", birim='" + birim + '\'' +
			'}';
		}
}

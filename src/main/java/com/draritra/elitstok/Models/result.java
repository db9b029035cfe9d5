/*
 * Carries the single boolean result that the RestApi kaydet and sayimdetaysil calls are converted
 * into.
 */
package com.draritra.elitstok.Models;

public class result {
	private boolean result;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	@Override
	public String toString(){
		return 
			"Result{" + 
			"result = '" + result + '\'' + 
			"}";
		}
}

/*
 * Swaps the fragment shown in the activity's MainFrameLayout container, optionally handing the new
 * fragment one string argument. The constructor stores the context in a static field that the
 * static methods cast to FragmentActivity, so an instance must be created with the current
 * activity before any of them is called.
 */
package com.draritra.elitstok;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ChangeFragment {

     static Context context;

    public ChangeFragment(Context context) {
        this.context = context;
    }


     /**
      * commitAllowingStateLoss lets the swap go through even after the activity has saved its
      * state, at the cost of the change being lost if that state is restored.
      */
     public static void change(Fragment frm){
        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, frm , "").commitAllowingStateLoss();
    }

    public static void changeWithId(Fragment frm, String id){
        final Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The fragment reads this value back from its arguments under the key "id".
        frm.setArguments(bundle);
        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, frm , "").commitAllowingStateLoss();
    }

    public static void changeWithParcakodu(Fragment frm, String parcakodu){
        final Bundle bundle = new Bundle();
        bundle.putString("parcakodu", parcakodu);
        frm.setArguments(bundle);
        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, frm , "").commitAllowingStateLoss();
    }

}

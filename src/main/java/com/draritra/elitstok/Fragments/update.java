/*
 * Shows the update screen. Its download button starts an ACTION_VIEW intent for the package file
 * under BaseUrl.url, so the system, not the app, fetches it.
 */
package com.draritra.elitstok.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.BaseUrl;

public class update extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        // The address is built at click time, so it follows any later change to BaseUrl.url.
        view.findViewById(R.id.indir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system downloads the new version from the server.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseUrl.url + "elitstok.apk")));
            }
        });
        return view;
    }
}

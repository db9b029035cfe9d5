/*
 * Shows the logged-in user's counts as a list and opens one when a row is tapped. onCreateView
 * inflates the layout, gives the RecyclerView a vertical linear manager and calls listele. listele
 * asks the server for the counts of the user id held in kullaniciBilgileri, and when the answer
 * arrives it sets a new sayimListAdapter over the returned list. Tapping a row stores that row's
 * id as the open count in statikDegiskenler and swaps in a sayimlayout for the same id.
 */
package com.draritra.elitstok.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.elitstok.ChangeFragment;
import com.draritra.elitstok.Models.kullaniciBilgileri;
import com.draritra.elitstok.Models.sayimListpojo;
import com.draritra.elitstok.Models.statikDegiskenler;
import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.ManagerAll;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the counts assigned to the logged-in user.
 */
public class anasayfa extends Fragment {
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anasayfa, container, false);
        recyclerView = view.findViewById(R.id.anasayfarec);
        // A RecyclerView without a layout manager lays out no rows, so the manager is set before
        // any adapter can arrive from the server.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listele();
        return view;
    }

    void listele() {
        // The user id is read from kullaniciBilgileri when the screen is built, so it must already
        // be set by then.
        Call<List<sayimListpojo>> call = ManagerAll.getOurInstance().listele(kullaniciBilgileri.getId());
        call.enqueue(new Callback<List<sayimListpojo>>() {
            @Override
            public void onResponse(Call<List<sayimListpojo>> call, Response<List<sayimListpojo>> response) {
                if (response.isSuccessful()) {
                    // Each successful answer installs a fresh adapter, so a reload shows the
                    // server's list as it now stands. An unsuccessful status leaves the previous
                    // rows in place, or no rows on the first load.
                    recyclerView.setAdapter(new sayimListAdapter(response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<sayimListpojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; taps go out only through the static
     * helpers.
     */
    static class sayimListAdapter extends RecyclerView.Adapter<sayimListAdapter.ViewHolder> {
        List<sayimListpojo> list;

        sayimListAdapter(List<sayimListpojo> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sayimlistlayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The id is turned into text once and captured, so the click handler stores and passes
            // exactly what the row shows; for example, id 3 becomes "3".
            final String id = String.valueOf(list.get(position).getId());
            holder.sayimid.setText(id);
            holder.tarih.setText(list.get(position).getTarih());
            holder.aciklama.setText(list.get(position).getAciklama());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The open count: the fab scans into it until the home tab clears it.
                    statikDegiskenler.setSayimId(id);
                    // sayimlayout reads its count id back from the "id" argument, so the id given
                    // here decides which lines it loads.
                    ChangeFragment.changeWithId(new sayimlayout(), id);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the list the server returned.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView sayimid, tarih, aciklama;

            ViewHolder(View itemView) {
                super(itemView);
                sayimid = itemView.findViewById(R.id.sayimidlst);
                tarih = itemView.findViewById(R.id.tarihlst);
                aciklama = itemView.findViewById(R.id.aciklamalst);
            }
        }
    }
}

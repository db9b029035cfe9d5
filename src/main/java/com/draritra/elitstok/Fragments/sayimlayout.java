/*
 * Lists the lines saved in one count and lets each be deleted. onCreateView reads the count id
 * from the "id" argument, prepares the RecyclerView and calls listele. listele fetches the lines
 * for that id and sets a new sayimDetayAdapter over them. Each row's delete view calls sil with
 * that line's id. Once the server confirms, listele runs again, so the list is reloaded from the
 * server rather than edited locally.
 */
package com.draritra.elitstok.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.elitstok.Models.result;
import com.draritra.elitstok.Models.sayimdetaypojo;
import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.ManagerAll;
import com.draritra.elitstok.ToastMessage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lines counted in the count whose id comes in the "id" argument.
 */
public class sayimlayout extends Fragment {
    RecyclerView recyclerView;
    /**
     * The count id as text, exactly as it arrived in the arguments.
     */
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sayimlayout, container, false);
        // The count to show comes only from the "id" argument set by whoever created this
        // fragment.
        id = getArguments().getString("id");
        recyclerView = view.findViewById(R.id.sayilanrec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listele();
        return view;
    }

    void listele() {
        // The id goes to the server unchanged; for example, "3" lists the lines of count 3.
        Call<List<sayimdetaypojo>> call = ManagerAll.getOurInstance().sayimdetay(id);
        call.enqueue(new Callback<List<sayimdetaypojo>>() {
            @Override
            public void onResponse(Call<List<sayimdetaypojo>> call, Response<List<sayimdetaypojo>> response) {
                if (response.isSuccessful()) {
                    // A new adapter for each answer, so a reload after a deletion replaces every
                    // row.
                    recyclerView.setAdapter(new sayimDetayAdapter(response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<sayimdetaypojo>> call, Throwable t) {

            }
        });
    }

    /**
     * satirId is the line's own id, not the count id held in the id field.
     */
    void sil(int satirId) {
        Call<result> call = ManagerAll.getOurInstance().sayimdetaysil(satirId);
        call.enqueue(new Callback<result>() {
            @Override
            public void onResponse(Call<result> call, Response<result> response) {
                if (response.isSuccessful() && response.body().isResult()) {
                    // Reloading instead of removing the row locally keeps the screen in step with
                    // the server; for example, two rows become one after a confirmed delete.
                    listele();
                } else {
                    // A successful HTTP status whose result is false is still treated as a failure
                    // and shows this message.
                    ToastMessage.make(getContext(), "Silinemedi.", R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
                }
            }

            @Override
            public void onFailure(Call<result> call, Throwable t) {

            }
        });
    }

    /**
     * Not static, because its click handler calls the fragment's sil.
     */
    class sayimDetayAdapter extends RecyclerView.Adapter<sayimDetayAdapter.ViewHolder> {
        List<sayimdetaypojo> list;

        sayimDetayAdapter(List<sayimdetaypojo> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sayimdetay, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row is captured, so the click deletes the line this holder was bound to.
            final sayimdetaypojo satir = list.get(position);
            holder.tanim.setText(satir.getTanim());
            holder.kodu.setText(satir.getKodu());
            holder.barkod.setText(satir.getBarkod());
            holder.marka.setText(satir.getMarka());
            holder.birim.setText(satir.getBirim());
            holder.miktar.setText(satir.getMiktar());
            holder.skt.setText(satir.getSkt());
            holder.sil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sil(satir.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tanim, kodu, barkod, marka, birim, miktar, skt;
            /**
             * A plain View, so whatever view the layout uses as the delete control can take the
             * click.
             */
            View sil;

            ViewHolder(View itemView) {
                super(itemView);
                tanim = itemView.findViewById(R.id.tanim);
                kodu = itemView.findViewById(R.id.kodu);
                barkod = itemView.findViewById(R.id.barkodno);
                marka = itemView.findViewById(R.id.marka);
                birim = itemView.findViewById(R.id.birim);
                miktar = itemView.findViewById(R.id.sayilanmiktar);
                skt = itemView.findViewById(R.id.skt);
                sil = itemView.findViewById(R.id.Detayparca_image);
            }
        }
    }
}

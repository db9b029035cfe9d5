/*
 * Shows a custom toast built from the toast_message layout, applying the caller's icon resource,
 * text, duration, card background color and text color.
 */
package com.draritra.elitstok;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

public class ToastMessage {

    public static void make(Context context, String Message, int Icon, int Time, int BackgroundColor, int TextColor) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_message, null);
        ImageView img = layout.findViewById(R.id.toastimage);
        TextView msg = layout.findViewById(R.id.toastmessage);
        CardView card = layout.findViewById(R.id.card);
        card.setCardBackgroundColor(BackgroundColor);
        msg.setTextColor(TextColor);
        img.setImageResource(Icon);
        msg.setText(Message);
        // FILL_HORIZONTAL stretches the toast across the screen width; the offsets 1000 and 500
        // are in pixels.
        toast.setGravity(Gravity.FILL_HORIZONTAL, 1000, 500);
        toast.setView(layout);
        // Time is passed straight through, so callers supply Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG; those shown pass LENGTH_LONG.
        toast.setDuration(Time);
        toast.show();
    }
}

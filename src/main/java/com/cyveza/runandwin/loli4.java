/*
 * Fourth screen with a single button. onCreate sets the shared codes to actual=2, prev=1 and
 * next=3, and wires the button to gotoIntent(prev). Because prev is 1 and gotoIntent handles only
 * 1, the button opens loli5. A custom toast appears when neither mobile nor Wi-Fi is connected.
 */
package com.cyveza.runandwin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class loli4 extends AppCompatActivity {
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loli4);

        // Only prev is read in this class; actual and next are written but not used here.
        NavigationNav.actual =2;
        NavigationNav.prev=1;
        NavigationNav.next=3;
        if (CheckCnxStats() == false) {
            showToast();
        }
        Button b4=findViewById(R.id.toastbtn4);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads prev when clicked; the value 1 opens loli5.
                gotoIntent(NavigationNav.prev);
            }
        });

    }

    private void showToast(){
        // Inflates custom_msg under toast_root and shows it centered for the long duration.
        View layout = getLayoutInflater().inflate(R.layout.custom_msg,findViewById(R.id.toast_root));

        TextView txt=layout.findViewById(R.id.toast_txt);
        ImageView img=layout.findViewById(R.id.toast_img);




        Toast toast = new Toast(getApplicationContext());

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Returns true when either the mobile or the Wi-Fi NetworkInfo is non-null and CONNECTED; a
     * null lookup counts as disconnected.
     */
    public boolean CheckCnxStats(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isMobile = activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;

        activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;

        if (isMobile || isWifi ){
            return true;
        }else{
            return false;
        }
    }


    public void gotoIntent(int intToActivity){

        //ir llamando a la otra actividad
        Intent intent ;
        // A switch with one case: 1 starts loli5, and any other value does nothing.
        switch ( intToActivity) {
            case 1:

                intent = new Intent(getApplicationContext(), loli5.class);
                startActivity(intent);
                break;
        }

    }
}

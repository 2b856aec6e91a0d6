/*
 * Third screen with three buttons that route through gotoIntent and the shared NavigationNav
 * codes. onCreate sets actual=2, prev=1 and next=3. This gotoIntent maps 1 to loli2 and both 2 and
 * 3 to loli4, so b33 goes back to loli2, b32 opens loli4, and the disabled b31 would also open
 * loli4. A custom toast appears when neither mobile nor Wi-Fi is connected.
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

public class loli3 extends AppCompatActivity {
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loli3);

        // These are the same values loli2 writes, but this class's gotoIntent maps them to
        // different targets, so each code means a different screen depending on which activity
        // handles it.
        NavigationNav.actual =2;
        NavigationNav.prev=1;
        NavigationNav.next=3;
        if (CheckCnxStats() == false) {
            showToast();
        }
        Button b33=findViewById(R.id.toastbtn33);
        Button b31=findViewById(R.id.toastbtn31);
        Button b32=findViewById(R.id.toastbtn32);
        b33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // prev is 1, which maps to loli2.
                gotoIntent(NavigationNav.prev);
            }
        });
        b31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // actual is 2, which maps to loli4.
                gotoIntent(NavigationNav.actual);
            }
        });
        b32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // next is 3, which also maps to loli4.
                gotoIntent(NavigationNav.next);
            }
        });
        // The listener stays attached, but the button no longer receives clicks.
        b31.setEnabled(false);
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
     * Returns true when either the mobile or the Wi-Fi NetworkInfo is non-null and CONNECTED.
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


    /**
     * Value 1 goes back to loli2, values 2 and 3 open loli4, and any other value does nothing.
     */
    public void gotoIntent(int intToActivity){

        //ir llamando a la otra actividad
        Intent intent ;
        // The cases are listed as 3, 2, 1; the order has no effect because each ends in break.
        switch ( intToActivity){
            case 3:
                intent = new Intent(getApplicationContext(),loli4.class);
                 startActivity(intent);
                break;

                case 2:
                    intent = new Intent(getApplicationContext(),loli4.class);
                 startActivity(intent);
                break;

            case 1:
                intent = new Intent(getApplicationContext(),loli2.class);
                startActivity(intent);
                break;
        }

    }
}

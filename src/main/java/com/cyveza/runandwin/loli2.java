/*
 * Second screen in a chain of activities. Its three buttons route through gotoIntent using the
 * shared NavigationNav codes. onCreate sets actual=2, prev=1 and next=3, so b21 returns to
 * MainActivity and b23 opens loli3. b22 would also open loli3, but it is disabled. A custom toast
 * appears when neither mobile nor Wi-Fi is connected.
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

public class loli2 extends AppCompatActivity {
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loli2);

        // The listeners read these statics when a button is clicked, not when it is wired, so they
        // use whatever values were written last.
        NavigationNav.actual =2;
        NavigationNav.prev=1;
        NavigationNav.next=3;
        if (CheckCnxStats() == false) {
            // Warns without blocking; the buttons are still wired and usable offline.
            showToast();
        }
        Button b21=findViewById(R.id.toastbtn21);
        Button b22=findViewById(R.id.toastbtn22);
        Button b23=findViewById(R.id.toastbtn23);
        b21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // prev is 1 here, and gotoIntent maps 1 to MainActivity.
                gotoIntent(NavigationNav.prev);
            }
        });
        b22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // actual is 2, which maps to loli3.
                gotoIntent(NavigationNav.actual);
            }
        });
        b23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // next is 3, which also maps to loli3.
                gotoIntent(NavigationNav.next);
            }
        });
        // Disabling after wiring keeps the listener attached but stops the button from receiving
        // clicks.
        b22.setEnabled(false);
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
     * Same check as in MainActivity: true when the mobile or the Wi-Fi NetworkInfo is non-null and
     * CONNECTED.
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
     * Value 1 goes back to MainActivity, values 2 and 3 open loli3, and any other value does nothing.
     */
    public void gotoIntent(int intToActivity){

        //ir llamando a la otra actividad
        Intent intent ;
        // Each case starts the target activity without finishing this one, so this screen stays on
        // the back stack.
        switch ( intToActivity){
            case 1:
                intent = new Intent(getApplicationContext(),MainActivity.class);
                 startActivity(intent);
                break;

                case 2:
                intent = new Intent(getApplicationContext(),loli3.class);
                 startActivity(intent);
                break;

            case 3:
                intent = new Intent(getApplicationContext(),loli3.class);
                startActivity(intent);
                break;
        }

    }
}

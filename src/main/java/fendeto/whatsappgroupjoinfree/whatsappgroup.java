package fendeto.whatsappgroupjoinfree;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class whatsappgroup extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on disk persistence at process start, before any other code gets the database
        // instance.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}

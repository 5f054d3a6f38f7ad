/*
 * Builds the values held in j_2.s and j_2.t from one Room database in onCreate, but only while
 * either of them is still null.
 */
package app.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.google.gson.internal.j_2

abstract class BaseInspectorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = applicationContext

        // sets up both repositories when either one is missing
        if (j_2.s == null || j_2.t == null) {
            // Removes a file named chuck.db before a database is opened under the name chucker.db.
            app.getDatabasePath("chuck.db").delete()
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // schema version changes without a migration, instead of failing.
            val roomDatabase = Room.databaseBuilder(
                app,
                ChuckerDatabase::class.java,
                "chucker.db"
            ).fallbackToDestructiveMigration()
                .build()
            j_2.s = w3.a_2(roomDatabase)
            j_2.t = w3.c_2(roomDatabase)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}

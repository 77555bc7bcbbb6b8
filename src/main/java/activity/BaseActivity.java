package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's screens extend AppCompat's activity through this class.
 */
public class BaseActivity extends AppCompatActivity {
}

package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every screen extends.
 */
public class BaseActivity extends AppCompatActivity {
}

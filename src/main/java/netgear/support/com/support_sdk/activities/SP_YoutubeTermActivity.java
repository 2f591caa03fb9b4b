package netgear.support.com.support_sdk.activities;

public class SP_YoutubeTermActivity extends androidx.appcompat.app.AppCompatActivity {
}

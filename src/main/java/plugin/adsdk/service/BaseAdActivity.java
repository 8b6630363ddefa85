package plugin.adsdk.service;

// The name the splash and subscription screens extend.
public class BaseAdActivity extends AdLauncherActivity {
}

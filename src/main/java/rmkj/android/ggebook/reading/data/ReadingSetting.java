/*
 * Holds the reader's display and paging preferences in one process-wide instance backed by the
 * app's default SharedPreferences: night mode, brightness, font size, line spacing, paging mode,
 * volume-key paging, auto page-turn time and a theme index. sharedInstance builds it lazily from
 * the application context; the constructor sets defaults and openSetting then overwrites them from
 * stored values. Setters change only memory, and saveSetting must be called to write the eight
 * values back. The theme object is never stored; updateTheme recomputes it from nightMode and
 * themeIndex whenever either changes. Every method first checks $change and, when it is set, hands
 * the call to it instead of running its own body.
 */
package rmkj.android.ggebook.reading.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.app.BaseApplication;

/**
 * saveSetting finishes its editor with commit, a synchronous write, so the caller waits until the
 * values are on disk.
 */
@SuppressLint("CommitPrefEdits")
public class ReadingSetting {

    /**
     * When non-null, each method below forwards to this object's access$dispatch, passing its
     * signature string and its arguments, and skips its own body; volatile makes a newly set value
     * visible to all threads.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Null until sharedInstance or initNewInstance first runs.
     */
    private static ReadingSetting instance;

    /**
     * 小号字体
     */
    public static int FONT_SMALL = 80;
    /**
     * 中号字体
     */
    public static int FONT_NORMAL = 100;
    /**
     * 大号字体
     */
    public static int FONT_LARGE = 120;
    /**
     * 特大
     */
    public static int FONT_LARGE_X = 140;
    /**
     * 超大
     */
    public static int FONT_LARGE_XX = 160;

    /**
     * MIDDLE is the line-spacing default used by initialize, reset and openSetting when nothing is
     * stored.
     */
    public static final int LINE_SAPCE_MIN = 130;
    public static final int LINE_SAPCE_MIDDLE = 150;
    public static final int LINE_SAPCE_MAX = 210;

    /**
     * The same key names are read in openSetting and written in saveSetting; renaming one leaves
     * values saved under the old name unread.
     */
    private static final String KEY_NIGHTMODE = "NightMode";
    private static final String KEY_BRIGHTNESS = "Brightness";
    private static final String KEY_FONTSIZE = "FontSize";
    private static final String KEY_LINESPACING = "LineSpace";
    private static final String KEY_SOUNDKEY = "SoundKey";
    private static final String KEY_PAGETYPE = "PageType";
    private static final String KEY_THEME = "Theme";
    private static final String KEY_PAGE_TRUNING_TIME = "pageTurn";

    /**
     * Derived by updateTheme. It stays null if, at first load, night mode is off and the stored
     * index is outside 0 to 3.
     */
    private ReadingTheme theme;
    private boolean nightMode;
    private int brightness;
    private int fontSize;
    private int lineSpace;
    //是否翻页
    private boolean isPaging;
    //是否使用音量键翻页
    private boolean soundKeyPaging;
    //阅读界面主题样式编号
    private int themeIndex;
    //自动翻页
    private int PageTurningtime;
    /**
     * Only used to open the default SharedPreferences; for the shared instance it is the
     * application context.
     */
    private Context context;


    /**
     * Private, so outside this class instances come only through initNewInstance or
     * sharedInstance.
     */
    private ReadingSetting(Context context) {
        initialize(context);
    }

    // Instant Run 重载时使用的构造方法
    ReadingSetting(Object[] args, InstantReloadException e) {
        // Runs the constructor body that initFromArgs selects from the name in args[1].
        initFromArgs(args, e);
    }

    /**
     * Fills the fields and loads stored preferences, unless $change is set, in which case
     * construction is split into an args step and a body step run by $change.
     */
    private void initialize(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The first dispatch returns an array whose element 0 holds the arguments for the body
            // step.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/data/ReadingSetting;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            // The body step receives this object in slot 0, so it must be filled before the second
            // dispatch.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/data/ReadingSetting;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            // Each of these values is replaced by openSetting below, which uses its own fallbacks;
            // brightness, for example, falls back to 100, not 40.
            nightMode = false;
            brightness = 40;
            fontSize = FONT_NORMAL;
            lineSpace = LINE_SAPCE_MIDDLE;
            soundKeyPaging = false;
            PageTurningtime = 0;
            // Must be assigned before openSetting, which needs it to reach the preferences.
            this.context = context;
            openSetting();
        }
    }

    /**
     * Matches the hash code of the name in args[1]: one value does nothing, another runs
     * initialize with args[2] as the Context, and any other name throws InstantReloadException.
     */
    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[1];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 38304721:
                    initialize((Context) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/android/ggebook/reading/data/ReadingSetting"}));
            }
        } catch (Throwable t) {
            // Any failure, including a ClassCastException from a bad args array, is rethrown
            // unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * Creates the instance on first use from BaseApplication's context, then returns that same
     * object on later calls.
     */
    public static ReadingSetting sharedInstance() {

        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            return (ReadingSetting) localIncrementalChange.access$dispatch("sharedInstance.()Lrmkj/android/ggebook/reading/data/ReadingSetting;", new Object[0]);
        } else {
            if (instance == null) {
                initNewInstance(BaseApplication.getContext());
            }
            return instance;
        }
    }



    /**
     * Replaces the shared instance with a fresh one that rereads the stored preferences; unsaved
     * changes made on the old instance are no longer seen through sharedInstance.
     */
    public static void initNewInstance(Context c) {

        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("initNewInstance.(Landroid/content/Context;)V", new Object[]{c});
        } else {
            instance = new ReadingSetting(c);
        }
    }

    /**
     * Restores defaults in memory only; nothing is written until saveSetting runs.
     */
    public void reset() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("reset.()V", new Object[]{this});
        } else {
            // nightMode is cleared before updateTheme so that theme 2, not the night theme, is
            // picked.
            nightMode = false;
            brightness = 100;
            fontSize = FONT_NORMAL;
            lineSpace = LINE_SAPCE_MIDDLE;
            PageTurningtime = 0;
            //默认主题 theme2
            themeIndex = 2;
            updateTheme();
            isPaging = false;
            soundKeyPaging = false;
        }
    }

    /**
     * Can return null if no theme has been picked yet; see the theme field.
     */
    public ReadingTheme getTheme() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (ReadingTheme) localIncrementalChange.access$dispatch("getTheme.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[]{this});
        } else {
            return theme;
        }
    }

    private void setTheme(ReadingTheme theme) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setTheme.(Lrmkj/android/ggebook/reading/data/ReadingTheme;)V", new Object[]{this, theme});
        } else {
            this.theme = theme;
        }
    }

    public boolean isNightMode() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange.access$dispatch("isNightMode.()Z", new Object[]{this})).booleanValue();
        } else {
            return nightMode;
        }
    }

    /**
     * Switching night mode off brings back the theme for the current themeIndex, since updateTheme
     * is rerun.
     */
    public void setNightMode(boolean nightMode) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setNightMode.(Z)V", new Object[]{this, new Boolean(nightMode)});
        } else {
            this.nightMode = nightMode;
            updateTheme();
        }
    }

    public int getBrightness() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getBrightness.()I", new Object[]{this})).intValue();
        } else {
            return brightness;
        }
    }

    /**
     * Stored as given, with no range check; openSetting restores whatever was last saved.
     */
    public void setBrightness(int brightness) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setBrightness.(I)V", new Object[]{this, new Integer(brightness)});
        } else {
            this.brightness = brightness;
        }
    }

    /**
     * No check against the FONT_ presets, so any value is kept and saved.
     */
    public void setFontSize(int fontSize) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setFontSize.(I)V", new Object[]{this, new Integer(fontSize)});
        } else {
            this.fontSize = fontSize;
        }
    }

    public int getFontSize() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getFontSize.()I", new Object[]{this})).intValue();
        } else {
            return fontSize;
        }
    }

    public int getLineSpace() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getLineSpace.()I", new Object[]{this})).intValue();
        } else {
            return lineSpace;
        }
    }

    /**
     * Any value is accepted; the LINE_SAPCE_ constants are presets, not limits.
     */
    public void setLineSpace(int space) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setLineSpace.(I)V", new Object[]{this, new Integer(space)});
        } else {
            lineSpace = space;
        }
    }

    public void setSoundKeyPaging(boolean isOpen) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setSoundKeyPaging.(Z)V", new Object[]{this, new Boolean(isOpen)});
        } else {
            soundKeyPaging = isOpen;
        }
    }

    public boolean getSoundKeyPaging() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange.access$dispatch("getSoundKeyPaging.()Z", new Object[]{this})).booleanValue();
        } else {
            return soundKeyPaging;
        }
    }

    //是否翻页
    public boolean isPaging() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange.access$dispatch("isPaging.()Z", new Object[]{this})).booleanValue();
        } else {
            return isPaging;
        }
    }

    public void setPaging(boolean isPaging) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setPaging.(Z)V", new Object[]{this, new Boolean(isPaging)});
        } else {
            this.isPaging = isPaging;
        }
    }

    //获得主题编号
    public int getThemeIndex() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getThemeIndex.()I", new Object[]{this})).intValue();
        } else {
            return themeIndex;
        }
    }

    //设置主题
    public void setThemeIndex(int themeIndex) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setThemeIndex.(I)V", new Object[]{this, new Integer(themeIndex)});
        } else {
            // Choosing a theme turns night mode off first, so updateTheme picks the numbered
            // theme; with night mode on, setThemeIndex(1) gives theme1 and isNightMode() then
            // returns false.
            nightMode = false;
            this.themeIndex = themeIndex;
            updateTheme();
        }
    }

    //通过编号取得对应的主题
    private void updateTheme() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("updateTheme.()V", new Object[]{this});
        } else if (this.nightMode) {
            this.theme = ReadingTheme.night();
        } else {
            switch (themeIndex) {
                case 0:
                    setTheme(ReadingTheme.theme0());
                    break;
                case 1:
                    setTheme(ReadingTheme.theme1());
                    break;
                case 2:
                    setTheme(ReadingTheme.theme2());
                    break;
                case 3:
                    setTheme(ReadingTheme.theme3());
                    break;
                // Indexes other than 0 to 3 keep the previous theme: after theme 3,
                // setThemeIndex(7) still shows theme3 while getThemeIndex returns 7.
                default:
                    break;
            }
        }
    }

    public int getPageTurningtime() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getPageTurningtime.()I", new Object[]{this})).intValue();
        } else {
            return PageTurningtime;
        }
    }

    /**
     * Taken as is; 0 is the value used by reset and the fallback when nothing is stored.
     */
    public void setPageTurningtime(int time) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setPageTurningtime.(I)V", new Object[]{this, new Integer(time)});
        } else {
            PageTurningtime = time;
        }
    }

    /**
     * Reloads every field from the default SharedPreferences, using the same fallbacks as reset
     * except the theme, and then recomputes the theme.
     */
    public void openSetting() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("openSetting.()V", new Object[]{this});
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

            // setNightMode runs updateTheme with the old themeIndex; that result is replaced by
            // the updateTheme call at the end, once the stored index is loaded.
            setNightMode(sp.getBoolean(KEY_NIGHTMODE, false));
            brightness = sp.getInt(KEY_BRIGHTNESS, 100);
            fontSize = sp.getInt(KEY_FONTSIZE, FONT_NORMAL);
            lineSpace = sp.getInt(KEY_LINESPACING, LINE_SAPCE_MIDDLE);
            isPaging = sp.getBoolean(KEY_PAGETYPE, false);
            soundKeyPaging = sp.getBoolean(KEY_SOUNDKEY, false);
            PageTurningtime = sp.getInt(KEY_PAGE_TRUNING_TIME, 0);
            // 直接赋值，避免清除已读取的夜间模式
            themeIndex = sp.getInt(KEY_THEME, 2);
            updateTheme();
        }
    }

    /**
     * Writes all eight values under the keys that openSetting reads; the theme object itself is
     * not saved, since it is rebuilt from the night flag and index.
     */
    public void saveSetting() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("saveSetting.()V", new Object[]{this});
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            // Goes through isNightMode, so it too is routed through $change when that is set.
            editor.putBoolean(KEY_NIGHTMODE, isNightMode());
            editor.putInt(KEY_BRIGHTNESS, brightness);
            editor.putInt(KEY_FONTSIZE, fontSize);
            editor.putInt(KEY_LINESPACING, lineSpace);
            editor.putBoolean(KEY_PAGETYPE, isPaging);
            editor.putBoolean(KEY_SOUNDKEY, soundKeyPaging);
            editor.putInt(KEY_THEME, themeIndex);
            editor.putInt(KEY_PAGE_TRUNING_TIME, PageTurningtime);
            editor.commit();
        }
    }

    // Instant Run 按方法签名的哈希值调用父类方法
    public static Object access$super(ReadingSetting setting, String name, Object... args) {
        // Lets replaced code call the java.lang.Object versions of this object's methods: the hash
        // code of name picks a helper below, primitive results come back boxed, and void calls
        // return null.
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return setting.superToString();
                case -1600833221:
                    setting.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    setting.superFinalize();
                    return null;
                case -1166127280:
                    setting.superNotify();
                    return null;
                case -1021472056:
                    setting.superWait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    setting.superNotifyAll();
                    return null;
                case 201261558:
                    return setting.superGetClass();
                case 244142972:
                    setting.superWait();
                    return null;
                case 1403628309:
                    return new Integer(setting.superHashCode());
                case 1814730534:
                    return new Boolean(setting.superEquals(args[0]));
                case 2025021518:
                    return setting.superClone();
                default:
                    // Unknown names fail with InstantReloadException, which the catch below
                    // rethrows unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/android/ggebook/reading/data/ReadingSetting"}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 不经声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable is erased, so a checked Throwable leaves as is;
        // callers write throw rethrow(t) so the compiler sees that the statement never completes
        // normally.
        throw (T) thrown;
    }

    /**
     * These private helpers reach the Object implementations through super, which access$super
     * cannot call directly on another object.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }

}

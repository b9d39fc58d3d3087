/*
 * Sends app events to Firebase Analytics and writes a readable copy of each one to a log. Each
 * typed method on EventLogger fills an android Bundle and passes an event name and that bundle to
 * logEvent. The bundle keys come from ParamKeys.names, whose getters read one Lazy per key.
 * logEvent resolves the name through ParamUtilsKt.resolveName, sends the event to the
 * FirebaseAnalytics instance that analyticsLazy creates on first use, and formats the same
 * parameters into a message for AnalyticsLogger. EventLogger and ParamKeyNames have no instance
 * fields, so the shared static logger and names objects hold no state; all state sits in static
 * Lazy fields.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Static holder only: the logger and the Firebase instance live in fields here so every caller
 * shares one of each.
 */
public final class AnalyticsTracker {
  /**
   * EventLogger holds no fields, so this one shared instance serves all callers; the torrent
   * methods also reach their bundle fillers through it.
   */
  public static final EventLogger logger = new EventLogger(null);
  /**
   * LazyKt.lazy runs AnalyticsInitializer on the first getValue and keeps its result; in Kotlin's
   * default synchronized mode, concurrent first calls still get one instance, so every event
   * reaches the same FirebaseAnalytics object.
   */
  public static final Lazy analyticsLazy = LazyKt.lazy(AnalyticsInitializer.INSTANCE);

  /**
   * Read on every logEvent call through getFirebaseAnalytics; it returns the Lazy rather than the
   * analytics object, so calling it alone never triggers initialization.
   */
  public static final Lazy getAnalyticsLazy() {
    return analyticsLazy;
  }

  /**
   * Turns each app action into one Firebase event: every other log method ends in a call to
   * logEvent and differs only in event name and the keys it puts, while the two put methods only
   * fill a bundle.
   */
  public static final class EventLogger {
    // property metadata for the lazily created analytics instance
    public static final KProperty[] delegatedProperties;

    static {
      // One entry, for the "ga" property that getFirebaseAnalytics reads.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl gaProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventLogger.class), "ga", "getGa()Lcom/google/firebase/analytics/FirebaseAnalytics;");
      // Each reference goes through Reflection.property1 before it is stored, the same step
      // ParamKeyNames applies to each of its 27 slots.
      Reflection.property1(gaProperty);
      properties[0] = gaProperty;
      delegatedProperties = properties;
    }

    public EventLogger() {}

    /**
     * Ignores the DefaultConstructorMarker and runs the no-argument constructor;
     * AnalyticsTracker.logger is built through this form with a null marker.
     */
    public EventLogger(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Checks only the name and passes a null bundle, so logEvent skips the parameter loop and the
     * log line has empty braces, e.g. "[E][x] {}" for a resolved name x.
     */
    public final void logNamedEvent(String eventName) {
      Intrinsics.checkParameterIsNotNull(eventName, "eventName");
      logEvent(eventName, (Bundle) null);
    }

    /**
     * Puts three parameters: the page identifier string, the page number as an int, and
     * sortType.getName() as a string under the sort-type key. logSortEvent fills that same key
     * with an int, so the key carries a string in this event and an int in that one.
     */
    public final void logPageSort(String pageIdentifier, int page, SortType sortType) {
      Intrinsics.checkParameterIsNotNull(pageIdentifier, "pageIdentifier");
      Intrinsics.checkParameterIsNotNull(sortType, "sortType");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getPageIdentifier(), pageIdentifier);
      bundle.putInt(ParamKeys.names.getPage(), page);
      bundle.putString(ParamKeys.names.getSortType(), sortType.getName());
      logEvent("-7gb83c", bundle);
    }

    /**
     * Sends the same torrent-detail bundle as logTorrentDetail under a different event name, so
     * the two events carry identical keys and differ only in name.
     */
    public final void logTorrentView(TorrentDetail torrentDetail) {
      Intrinsics.checkParameterIsNotNull(torrentDetail, "torrentDetail");
      Bundle bundle = new Bundle();
      // Goes through the shared static logger rather than this; putTorrentDetail reads nothing but
      // its arguments and ParamKeys.names, so the bundle comes out the same either way.
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      logEvent("24vekd", bundle);
    }

    /**
     * This and the next three wrappers send a parameterless event through logNamedEvent; each
     * name, readable or not, still passes through resolveName in logEvent before reaching
     * Firebase.
     */
    public final void logHomeEvent() {
      logNamedEvent("jki4sw");
    }

    public final void logRefreshEvent() {
      logNamedEvent("u62dg7");
    }

    public final void logSettingsEvent() {
      logNamedEvent("-mrv7zv");
    }

    public final void logRewardedVideoRequest() {
      logNamedEvent("rewarded_video_request");
    }

    /**
     * Fills the bundle with putTorrentInfo's ten values; unlike the detail events it includes the
     * vip and trusted flags but no comment, file or getImdbUrl entries.
     */
    public final void logTorrentInfo(TorrentInfo torrentInfo) {
      Intrinsics.checkParameterIsNotNull(torrentInfo, "torrentInfo");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentInfo(bundle, torrentInfo);
      logEvent("z15icq", bundle);
    }

    /**
     * The voluntarily key is shared with logPackageEvent and logUpdateConfig, which add their own
     * keys next to it.
     */
    public final void logVoluntarilyEvent(boolean voluntarily) {
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      logEvent("-tfkgof", bundle);
    }

    /**
     * Sends the country string as the only parameter; the null check runs before any Bundle is
     * built.
     */
    public final void logCountryEvent(String country) {
      Intrinsics.checkParameterIsNotNull(country, "country");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getCountry(), country);
      logEvent("kdlxe5", bundle);
    }

    /**
     * Both arguments go into one bundle: the boolean under the voluntarily key, then the package
     * name string. Only packageName is null-checked, since a boolean cannot be null.
     */
    public final void logPackageEvent(String packageName, boolean voluntarily) {
      Intrinsics.checkParameterIsNotNull(packageName, "packageName");
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      bundle.putString(ParamKeys.names.getPackageName(), packageName);
      logEvent("ijkeal", bundle);
    }

    /**
     * Stores the sort type as a plain int, unlike logPageSort, which stores a SortType's name
     * string under the same key.
     */
    public final void logSortEvent(int sortType) {
      Bundle bundle = new Bundle();
      bundle.putInt(ParamKeys.names.getSortType(), sortType);
      logEvent("-tymn38", bundle);
    }

    /**
     * Carries four parameters: the voluntarily flag, the config's latest and minimum versions as
     * ints, and a current version.
     */
    public final void logUpdateConfig(UpdateConfig updateConfig, boolean voluntarily) {
      Intrinsics.checkParameterIsNotNull(updateConfig, "updateConfig");
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      bundle.putInt(ParamKeys.names.getLatestVersion(), updateConfig.getLatestVersion());
      bundle.putInt(ParamKeys.names.getMinimumVersion(), updateConfig.getMinimumVersion());
      // The current version is the literal 104, not read from updateConfig or the installed
      // package, so it stays fixed until this line changes.
      bundle.putInt(ParamKeys.names.getCurrentVersion(), 104);
      logEvent("i1uy3k", bundle);
    }

    /**
     * Same bundle as logTorrentView, built through putTorrentDetail but sent under its own event
     * name.
     */
    public final void logTorrentDetail(TorrentDetail torrentDetail) {
      Intrinsics.checkParameterIsNotNull(torrentDetail, "torrentDetail");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      logEvent("-8bgkna", bundle);
    }

    /**
     * Detail values are written first and the url string last, so the event carries
     * putTorrentDetail's entries plus the url.
     */
    public final void logTorrentDetailUrl(TorrentDetail torrentDetail, String url) {
      Intrinsics.checkParameterIsNotNull(torrentDetail, "torrentDetail");
      Intrinsics.checkParameterIsNotNull(url, "url");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      bundle.putString(ParamKeys.names.getUrl(), url);
      logEvent("sev5s0", bundle);
    }

    /**
     * A single url string parameter; logLinkEvent and logTorrentDetailUrl reuse the same url key
     * alongside other entries.
     */
    public final void logUrlEvent(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getUrl(), url);
      logEvent("yrtd9r", bundle);
    }

    /**
     * Sends one string under the field key; beyond the non-null check, the value is not inspected.
     */
    public final void logFieldEvent(String field) {
      Intrinsics.checkParameterIsNotNull(field, "field");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getField(), field);
      logEvent("-wbtj73", bundle);
    }

    /**
     * The long id goes under the uuid key; Bundle.putLong keeps all 64 bits, and the log line
     * prints it as a plain decimal without quotes.
     */
    public final void logIdEvent(long id) {
      Bundle bundle = new Bundle();
      bundle.putLong(ParamKeys.names.getUuid(), id);
      logEvent("3haixu", bundle);
    }

    /**
     * Two string parameters, url then link; both are null-checked before the bundle is built, so a
     * null in either one sends nothing.
     */
    public final void logLinkEvent(String url, String link) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(link, "link");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getUrl(), url);
      bundle.putString(ParamKeys.names.getLink(), link);
      logEvent("wt8fr5", bundle);
    }


    /**
     * Copies ten TorrentInfo values into the caller's bundle: six strings, the vip and trusted
     * flags as booleans, and the seeding and leeching counts as ints. Neither argument is checked
     * here, so a null bundle or torrentInfo throws NullPointerException at the first put;
     * logTorrentInfo null-checks torrentInfo before calling it.
     */
    public final void putTorrentInfo(Bundle bundle, TorrentInfo torrentInfo) {
      bundle.putString(ParamKeys.names.getCategoryId(), torrentInfo.getCategoryId());
      bundle.putString(ParamKeys.names.getTorrentTitle(), torrentInfo.getTitle());
      bundle.putString(ParamKeys.names.getTorrentId(), torrentInfo.getId());
      bundle.putString(ParamKeys.names.getUploadTime(), torrentInfo.getUploadTime());
      bundle.putString(ParamKeys.names.getSize(), torrentInfo.getSize());
      bundle.putString(ParamKeys.names.getUploadUser(), torrentInfo.getUploadUser());
      bundle.putBoolean(ParamKeys.names.getIsFromVipUser(), torrentInfo.isFromVipUser());
      bundle.putBoolean(ParamKeys.names.getIsFromTrustedUser(), torrentInfo.isFromTrustedUser());
      bundle.putInt(ParamKeys.names.getNumSeeding(), torrentInfo.getNumSeeding());
      bundle.putInt(ParamKeys.names.getNumLeeching(), torrentInfo.getNumLeeching());
    }

    /**
     * Copies eleven TorrentDetail values: id, title, category id, size, upload time and upload
     * user as strings, four ints for the comment, file, leeching and seeding counts, and one
     * boolean for whether getImdbUrl is set. Like putTorrentInfo, it checks neither argument.
     */
    public final void putTorrentDetail(Bundle bundle, TorrentDetail torrentDetail) {
      bundle.putString(ParamKeys.names.getTorrentId(), torrentDetail.getId());
      bundle.putString(ParamKeys.names.getTorrentTitle(), torrentDetail.getTitle());
      bundle.putString(ParamKeys.names.getCategoryId(), torrentDetail.getCategoryId());
      String commentsKey = ParamKeys.names.getNumComments();
      List<?> comments = torrentDetail.getComments();
      // A null comment list counts as zero rather than failing; for example, null gives 0 and a
      // list of three comments gives 3.
      bundle.putInt(commentsKey, comments != null ? comments.size() : 0);
      bundle.putInt(ParamKeys.names.getNumFiles(), torrentDetail.getNumFiles());
      bundle.putInt(ParamKeys.names.getNumLeeching(), torrentDetail.getNumLeeching());
      bundle.putInt(ParamKeys.names.getNumSeeding(), torrentDetail.getNumSeeding());
      bundle.putString(ParamKeys.names.getSize(), torrentDetail.getSize());
      bundle.putString(ParamKeys.names.getUploadTime(), torrentDetail.getUploadTime());
      bundle.putString(ParamKeys.names.getUploadUser(), torrentDetail.getUploadUser());
      // Only whether getImdbUrl is non-null is sent, never its value; any non-null value, an empty
      // string included, gives true.
      bundle.putBoolean(ParamKeys.names.getImdbUrlAvailable(), torrentDetail.getImdbUrl() != null);
    }

    /**
     * Works in this order: resolve the name, send it to Firebase, then build and write the log
     * line. The event is already sent if formatting or AnalyticsLogger.log throws. A null
     * paramsBundle is passed to Firebase as is and gives a log line with nothing between the
     * braces.
     */
    public final void logEvent(String eventName, Bundle paramsBundle) {
      Intrinsics.checkParameterIsNotNull(eventName, "eventName");
      String sanitized = ParamUtilsKt.resolveName(eventName);
      // The first call here creates the FirebaseAnalytics instance through analyticsLazy; later
      // calls return the same object.
      FirebaseAnalytics analytics = getFirebaseAnalytics();
      // falls back to the raw name when it resolves to an empty string
      String name = Intrinsics.areEqual(sanitized, "") ? eventName : sanitized;
      analytics.logEvent(name, paramsBundle);

      StringBuilder logBuilder = new StringBuilder();
      // The log line shows the resolved name, not the fallback, so when resolveName returned an
      // empty string the brackets read "[E][]" while Firebase received the raw eventName.
      logBuilder.append("[E][" + sanitized + "]" + " {");
      if(paramsBundle != null) {
        // Keys are visited in the order Bundle.keySet returns them, which need not match the order
        // in which the log method put them.
        Iterable params = paramsBundle.keySet();
        if(params != null) {
          Iterator keys = params.iterator();

          while(keys.hasNext()) {
            String key = (String)keys.next();
            Object paramObj = paramsBundle.get(key);
            StringBuilder target = logBuilder.append(" " + key + "=");
            StringBuilder valueBuilder;
            // Strings are wrapped in double quotes. Every other value, including booleans, ints,
            // longs and null, is printed through StringBuilder.append(Object), so true prints as
            // true and a null value as null.
            if(paramObj instanceof String) {
              valueBuilder = new StringBuilder();
              valueBuilder.append('\"');
              valueBuilder.append(paramObj);
              valueBuilder.append("\",");
            } else {
              valueBuilder = new StringBuilder();
              valueBuilder.append(paramObj);
              valueBuilder.append(',');
            }

            target.append(valueBuilder.toString());
          }
        }
      }

      // The closing brace is appended even when no parameter was written. One string parameter
      // with key K and value a under resolved name N gives "[E][N] { K="a",}", with a comma after
      // the last value too; a null or empty bundle gives "[E][N] {}".
      logBuilder.append("}");
      String message = logBuilder.toString();
      Intrinsics.checkExpressionValueIsNotNull(message, "logBuilder.toString()");
      // The tag is read from LogConfig on every call rather than kept here.
      AnalyticsLogger.log(this, message, LogConfig.INSTANCE.getTag());
    }

    /**
     * Unwraps the shared Lazy on each call and casts its value to FirebaseAnalytics. If
     * AnalyticsInitializer throws, the exception surfaces here on the first logEvent, and the next
     * call runs the initializer again.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
      Lazy lazyAnalytics = AnalyticsTracker.getAnalyticsLazy();
      return (FirebaseAnalytics)lazyAnalytics.getValue();
    }

  }

  /**
   * Keeps one Lazy per Bundle key name; nothing in this class reads a value, and ParamKeyNames
   * calls getValue whenever an event needs the key.
   */
  public static final class ParamKeys {
    /**
     * Each field pairs with a static getter below and a ParamKeyNames getter of the same stem; the
     * initializers run in textual order when ParamKeys is first loaded.
     */
    public static final Lazy urlKey = ParamUtilsKt.lazyString(UrlKey.INSTANCE);
    public static final Lazy linkKey = ParamUtilsKt.lazyString(LinkKey.INSTANCE);
    public static final Lazy pageKey = ParamUtilsKt.lazyString(PageKey.INSTANCE);
    public static final Lazy fieldKey = ParamUtilsKt.lazyString(FieldKey.INSTANCE);
    public static final Lazy uuidKey = ParamUtilsKt.lazyString(UuidKey.INSTANCE);
    public static final Lazy countryKey = ParamUtilsKt.lazyString(CountryKey.INSTANCE);
    public static final Lazy pageIdentifierKey = ParamUtilsKt.lazyString(PageIdentifierKey.INSTANCE);
    public static final Lazy sortTypeKey = ParamUtilsKt.lazyString(SortTypeKey.INSTANCE);
    public static final Lazy viewNameKey = ParamUtilsKt.lazyString(ViewNameKey.INSTANCE);
    public static final Lazy voluntarilyKey = ParamUtilsKt.lazyString(VoluntarilyKey.INSTANCE);
    public static final Lazy packageNameKey = ParamUtilsKt.lazyString(PackageNameKey.INSTANCE);
    public static final Lazy latestVersionKey = ParamUtilsKt.lazyString(LatestVersionKey.INSTANCE);
    public static final Lazy minimumVersionKey = ParamUtilsKt.lazyString(MinimumVersionKey.INSTANCE);
    public static final Lazy currentVersionKey = ParamUtilsKt.lazyString(CurrentVersionKey.INSTANCE);
    public static final Lazy categoryIdKey = ParamUtilsKt.lazyString(CategoryIdKey.INSTANCE);
    public static final Lazy torrentTitleKey = ParamUtilsKt.lazyString(TorrentTitleKey.INSTANCE);
    public static final Lazy torrentIdKey = ParamUtilsKt.lazyString(TorrentIdKey.INSTANCE);
    public static final Lazy uploadTimeKey = ParamUtilsKt.lazyString(UploadTimeKey.INSTANCE);
    public static final Lazy sizeKey = ParamUtilsKt.lazyString(SizeKey.INSTANCE);
    public static final Lazy uploadUserKey = ParamUtilsKt.lazyString(UploadUserKey.INSTANCE);
    public static final Lazy isFromVipUserKey = ParamUtilsKt.lazyString(IsFromVipUserKey.INSTANCE);
    public static final Lazy isFromTrustedUserKey = ParamUtilsKt.lazyString(IsFromTrustedUserKey.INSTANCE);
    public static final Lazy numSeedingKey = ParamUtilsKt.lazyString(NumSeedingKey.INSTANCE);
    public static final Lazy numLeechingKey = ParamUtilsKt.lazyString(NumLeechingKey.INSTANCE);
    public static final Lazy numCommentsKey = ParamUtilsKt.lazyString(NumCommentsKey.INSTANCE);
    public static final Lazy numFilesKey = ParamUtilsKt.lazyString(NumFilesKey.INSTANCE);
    public static final Lazy imdbUrlAvailableKey = ParamUtilsKt.lazyString(ImdbUrlAvailableKey.INSTANCE);
    /**
     * Shared ParamKeyNames instance through which every EventLogger method looks up its key
     * strings; it holds no state.
     */
    public static final ParamKeyNames names = new ParamKeyNames(null);

    /**
     * Returns the Lazy itself, not its string; ParamKeyNames is the caller of each of these static
     * getters.
     */
    public static final Lazy getUrlKey() {

      return urlKey;
    }

    public static final Lazy getLinkKey() {

      return linkKey;
    }

    public static final Lazy getPageKey() {

      return pageKey;
    }

    public static final Lazy getFieldKey() {

      return fieldKey;
    }

    public static final Lazy getUuidKey() {

      return uuidKey;
    }

    public static final Lazy getCountryKey() {

      return countryKey;
    }

    public static final Lazy getPageIdentifierKey() {

      return pageIdentifierKey;
    }

    public static final Lazy getSortTypeKey() {

      return sortTypeKey;
    }

    public static final Lazy getViewNameKey() {

      return viewNameKey;
    }

    public static final Lazy getVoluntarilyKey() {

      return voluntarilyKey;
    }

    public static final Lazy getPackageNameKey() {

      return packageNameKey;
    }

    public static final Lazy getLatestVersionKey() {

      return latestVersionKey;
    }

    public static final Lazy getMinimumVersionKey() {

      return minimumVersionKey;
    }

    public static final Lazy getCurrentVersionKey() {

      return currentVersionKey;
    }

    public static final Lazy getCategoryIdKey() {

      return categoryIdKey;
    }

    public static final Lazy getTorrentTitleKey() {

      return torrentTitleKey;
    }

    public static final Lazy getTorrentIdKey() {

      return torrentIdKey;
    }

    public static final Lazy getUploadTimeKey() {

      return uploadTimeKey;
    }

    public static final Lazy getSizeKey() {

      return sizeKey;
    }

    public static final Lazy getUploadUserKey() {

      return uploadUserKey;
    }

    public static final Lazy getIsFromVipUserKey() {

      return isFromVipUserKey;
    }

    public static final Lazy getIsFromTrustedUserKey() {

      return isFromTrustedUserKey;
    }

    public static final Lazy getNumSeedingKey() {

      return numSeedingKey;
    }

    public static final Lazy getNumLeechingKey() {

      return numLeechingKey;
    }

    public static final Lazy getNumCommentsKey() {

      return numCommentsKey;
    }

    public static final Lazy getNumFilesKey() {

      return numFilesKey;
    }

    public static final Lazy getImdbUrlAvailableKey() {

      return imdbUrlAvailableKey;
    }

    /**
     * Each getter returns the String from its ParamKeys holder. Each key has a slot in
     * delegatedProperties too, so a new key needs a getter, a holder and a new slot together.
     */
    public static final class ParamKeyNames {
      // property metadata for the lazily resolved key names
      public static final KProperty[] delegatedProperties;

      /**
       * ParamKeyNames has no fields, so the shared names instance and any new one behave the same.
       */
      public ParamKeyNames() {}

      /**
       * Ignores the marker; ParamKeys.names is built through this form with null.
       */
      public ParamKeyNames(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Each getter calls getValue on its ParamKeys Lazy on every call and casts the result to
       * String, so a holder that yields another type fails here with ClassCastException rather
       * than at the put.
       */
      public final String getUrl() {
        Lazy lazyKey = ParamKeys.getUrlKey();
        return (String)lazyKey.getValue();
      }

      public final String getLink() {
        Lazy lazyKey = ParamKeys.getLinkKey();
        return (String)lazyKey.getValue();
      }

      public final String getPage() {
        Lazy lazyKey = ParamKeys.getPageKey();
        return (String)lazyKey.getValue();
      }

      public final String getField() {
        Lazy lazyKey = ParamKeys.getFieldKey();
        return (String)lazyKey.getValue();
      }

      /**
       * logIdEvent puts a long under this key.
       */
      public final String getUuid() {
        Lazy lazyKey = ParamKeys.getUuidKey();
        return (String)lazyKey.getValue();
      }

      public final String getCountry() {
        Lazy lazyKey = ParamKeys.getCountryKey();
        return (String)lazyKey.getValue();
      }

      public final String getPageIdentifier() {
        Lazy lazyKey = ParamKeys.getPageIdentifierKey();
        return (String)lazyKey.getValue();
      }

      /**
       * Used by logPageSort, which stores a string under it, and by logSortEvent, which stores an
       * int.
       */
      public final String getSortType() {
        Lazy lazyKey = ParamKeys.getSortTypeKey();
        return (String)lazyKey.getValue();
      }

      public final String getViewName() {
        Lazy lazyKey = ParamKeys.getViewNameKey();
        return (String)lazyKey.getValue();
      }

      /**
       * Shared by logVoluntarilyEvent, logPackageEvent and logUpdateConfig, each of which stores a
       * boolean.
       */
      public final String getVoluntarily() {
        Lazy lazyKey = ParamKeys.getVoluntarilyKey();
        return (String)lazyKey.getValue();
      }

      public final String getPackageName() {
        Lazy lazyKey = ParamKeys.getPackageNameKey();
        return (String)lazyKey.getValue();
      }

      public final String getLatestVersion() {
        Lazy lazyKey = ParamKeys.getLatestVersionKey();
        return (String)lazyKey.getValue();
      }

      public final String getMinimumVersion() {
        Lazy lazyKey = ParamKeys.getMinimumVersionKey();
        return (String)lazyKey.getValue();
      }

      /**
       * logUpdateConfig pairs this key with the fixed value 104.
       */
      public final String getCurrentVersion() {
        Lazy lazyKey = ParamKeys.getCurrentVersionKey();
        return (String)lazyKey.getValue();
      }

      public final String getCategoryId() {
        Lazy lazyKey = ParamKeys.getCategoryIdKey();
        return (String)lazyKey.getValue();
      }

      public final String getTorrentTitle() {
        Lazy lazyKey = ParamKeys.getTorrentTitleKey();
        return (String)lazyKey.getValue();
      }

      public final String getTorrentId() {
        Lazy lazyKey = ParamKeys.getTorrentIdKey();
        return (String)lazyKey.getValue();
      }

      public final String getUploadTime() {
        Lazy lazyKey = ParamKeys.getUploadTimeKey();
        return (String)lazyKey.getValue();
      }

      public final String getSize() {
        Lazy lazyKey = ParamKeys.getSizeKey();
        return (String)lazyKey.getValue();
      }

      public final String getUploadUser() {
        Lazy lazyKey = ParamKeys.getUploadUserKey();
        return (String)lazyKey.getValue();
      }

      /**
       * Read only by putTorrentInfo; torrent-detail events carry no vip or trusted flag.
       */
      public final String getIsFromVipUser() {
        Lazy lazyKey = ParamKeys.getIsFromVipUserKey();
        return (String)lazyKey.getValue();
      }

      public final String getIsFromTrustedUser() {
        Lazy lazyKey = ParamKeys.getIsFromTrustedUserKey();
        return (String)lazyKey.getValue();
      }

      public final String getNumSeeding() {
        Lazy lazyKey = ParamKeys.getNumSeedingKey();
        return (String)lazyKey.getValue();
      }

      public final String getNumLeeching() {
        Lazy lazyKey = ParamKeys.getNumLeechingKey();
        return (String)lazyKey.getValue();
      }

      /**
       * putTorrentDetail fills this with the comment list size, or 0 when the list is null.
       */
      public final String getNumComments() {
        Lazy lazyKey = ParamKeys.getNumCommentsKey();
        return (String)lazyKey.getValue();
      }

      public final String getNumFiles() {
        Lazy lazyKey = ParamKeys.getNumFilesKey();
        return (String)lazyKey.getValue();
      }

      /**
       * The value stored under this key is a boolean presence flag for getImdbUrl, never the url
       * itself.
       */
      public final String getImdbUrlAvailable() {
        Lazy lazyKey = ParamKeys.getImdbUrlAvailableKey();
        return (String)lazyKey.getValue();
      }

      static {
        // One slot per getter, in getter order: 0 for getUrl up to 26 for getImdbUrlAvailable.
        KProperty[] properties = new KProperty[27];
        // Each reference pairs an upper-case property name with a JVM descriptor of the form
        // "getNAME()Ljava/lang/String;", meaning a no-argument getter that returns String; only
        // the name and the descriptor change from slot to slot.
        PropertyReference1Impl url = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "URL", "getURL()Ljava/lang/String;");
        Reflection.property1(url);
        properties[0] = url;
        PropertyReference1Impl link = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "LINK", "getLINK()Ljava/lang/String;");
        Reflection.property1(link);
        properties[1] = link;
        PropertyReference1Impl page = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "PAGE", "getPAGE()Ljava/lang/String;");
        Reflection.property1(page);
        properties[2] = page;
        PropertyReference1Impl field = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "FIELD", "getFIELD()Ljava/lang/String;");
        Reflection.property1(field);
        properties[3] = field;
        PropertyReference1Impl uuid = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "UUID", "getUUID()Ljava/lang/String;");
        Reflection.property1(uuid);
        properties[4] = uuid;
        PropertyReference1Impl country = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "COUNTRY", "getCOUNTRY()Ljava/lang/String;");
        Reflection.property1(country);
        properties[5] = country;
        PropertyReference1Impl pageIdentifier = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "PAGE_IDENTIFIER", "getPAGE_IDENTIFIER()Ljava/lang/String;");
        Reflection.property1(pageIdentifier);
        properties[6] = pageIdentifier;
        PropertyReference1Impl sortType = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "SORT_TYPE", "getSORT_TYPE()Ljava/lang/String;");
        Reflection.property1(sortType);
        properties[7] = sortType;
        PropertyReference1Impl viewName = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "VIEW_NAME", "getVIEW_NAME()Ljava/lang/String;");
        Reflection.property1(viewName);
        properties[8] = viewName;
        PropertyReference1Impl voluntarily = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "VOLUNTARILY", "getVOLUNTARILY()Ljava/lang/String;");
        Reflection.property1(voluntarily);
        properties[9] = voluntarily;
        PropertyReference1Impl packageName = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "PACKAGE_NAME", "getPACKAGE_NAME()Ljava/lang/String;");
        Reflection.property1(packageName);
        properties[10] = packageName;
        PropertyReference1Impl latestVersion = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "LATEST_VERSION", "getLATEST_VERSION()Ljava/lang/String;");
        Reflection.property1(latestVersion);
        properties[11] = latestVersion;
        PropertyReference1Impl minimumVersion = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "MINIMUM_VERSION", "getMINIMUM_VERSION()Ljava/lang/String;");
        Reflection.property1(minimumVersion);
        properties[12] = minimumVersion;
        PropertyReference1Impl currentVersion = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "CURRENT_VERSION", "getCURRENT_VERSION()Ljava/lang/String;");
        Reflection.property1(currentVersion);
        properties[13] = currentVersion;
        PropertyReference1Impl categoryId = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "CATEGORY_ID", "getCATEGORY_ID()Ljava/lang/String;");
        Reflection.property1(categoryId);
        properties[14] = categoryId;
        PropertyReference1Impl torrentTitle = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "TORRENT_TITLE", "getTORRENT_TITLE()Ljava/lang/String;");
        Reflection.property1(torrentTitle);
        properties[15] = torrentTitle;
        PropertyReference1Impl torrentId = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "TORRENT_ID", "getTORRENT_ID()Ljava/lang/String;");
        Reflection.property1(torrentId);
        properties[16] = torrentId;
        PropertyReference1Impl uploadTime = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "UPLOAD_TIME", "getUPLOAD_TIME()Ljava/lang/String;");
        Reflection.property1(uploadTime);
        properties[17] = uploadTime;
        PropertyReference1Impl size = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "SIZE", "getSIZE()Ljava/lang/String;");
        Reflection.property1(size);
        properties[18] = size;
        PropertyReference1Impl uploadUser = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "UPLOAD_USER", "getUPLOAD_USER()Ljava/lang/String;");
        Reflection.property1(uploadUser);
        properties[19] = uploadUser;
        PropertyReference1Impl isFromVipUser = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "IS_FROM_VIP_USER", "getIS_FROM_VIP_USER()Ljava/lang/String;");
        Reflection.property1(isFromVipUser);
        properties[20] = isFromVipUser;
        PropertyReference1Impl isFromTrustedUser = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "IS_FROM_TRUSTED_USER", "getIS_FROM_TRUSTED_USER()Ljava/lang/String;");
        Reflection.property1(isFromTrustedUser);
        properties[21] = isFromTrustedUser;
        PropertyReference1Impl numSeeding = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "NUM_SEEDING", "getNUM_SEEDING()Ljava/lang/String;");
        Reflection.property1(numSeeding);
        properties[22] = numSeeding;
        PropertyReference1Impl numLeeching = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "NUM_LEECHING", "getNUM_LEECHING()Ljava/lang/String;");
        Reflection.property1(numLeeching);
        properties[23] = numLeeching;
        PropertyReference1Impl numComments = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "NUM_COMMENTS", "getNUM_COMMENTS()Ljava/lang/String;");
        Reflection.property1(numComments);
        properties[24] = numComments;
        PropertyReference1Impl numFiles = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "NUM_FILES", "getNUM_FILES()Ljava/lang/String;");
        Reflection.property1(numFiles);
        properties[25] = numFiles;
        PropertyReference1Impl imdbUrlAvailable = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParamKeyNames.class), "IMDB_URL_AVAILABLE", "getIMDB_URL_AVAILABLE()Ljava/lang/String;");
        Reflection.property1(imdbUrlAvailable);
        properties[26] = imdbUrlAvailable;
        // Assigned only after all 27 slots are filled, so code that reads delegatedProperties once
        // the class is initialized sees a complete array.
        delegatedProperties = properties;
      }
    }
  }
}

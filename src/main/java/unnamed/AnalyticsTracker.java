package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

/**
 * Entry point for analytics: one shared EventLogger and one holder for the Firebase Analytics
 * instance. Every event is meant to go through logger so that event names and parameter keys stay
 * consistent.
 */
public final class AnalyticsTracker {
  /**
   * Built through the marker constructor with null; the argument is ignored, so this is the same
   * as a no-argument EventLogger.
   */
  public static final EventLogger logger = new EventLogger(null);
  /**
   * Static holder that getFirebaseAnalytics reads through getValue; AnalyticsInitializer supplies
   * the instance. Every EventLogger object reads this same field.
   */
  public static final eDb analyticsLazy = fDb.a(AnalyticsInitializer.INSTANCE);

  public static final eDb getAnalyticsLazy() {
    return analyticsLazy;
  }

  /**
   * Each log method builds a fresh Bundle, fills it with keys from ParamKeys.names and hands it to
   * logEvent with a fixed event token. Methods without parameters pass a null Bundle.
   */
  public static final class EventLogger {
    // property metadata for the lazily created analytics instance
    public static final fFb[] delegatedProperties;

    static {
      // One entry, for the "ga" property; getFirebaseAnalytics reads index 0, so the array must
      // keep at least one element.
      fFb[] properties = new fFb[1];
      FEb gaProperty = new FEb(JEb.a(EventLogger.class), "ga", "getGa()Lcom/google/firebase/analytics/FirebaseAnalytics;");
      JEb.a(gaProperty);
      properties[0] = gaProperty;
      delegatedProperties = properties;
    }

    public EventLogger() {}

    /**
     * The marker argument is never read; this form exists so the static field can call it with
     * null.
     */
    public EventLogger(vEb marker) {
      this();
    }

    /**
     * Sends the event with no parameters; its log line then shows empty braces, as in "[E][name]
     * {}".
     */
    public final void logNamedEvent(String eventName) {
      yEb.b(eventName, "eventName");
      logEvent(eventName, (Bundle) null);
    }

    /**
     * The sort type goes in as its name, a String, under the same key that logSortEvent fills with
     * an int, so readers of that parameter must accept both types.
     */
    public final void logPageSort(String pageIdentifier, int page, SortType sortType) {
      yEb.b(pageIdentifier, "pageIdentifier");
      yEb.b(sortType, "sortType");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getPageIdentifier(), pageIdentifier);
      bundle.putInt(ParamKeys.names.getPage(), page);
      bundle.putString(ParamKeys.names.getSortType(), sortType.getName());
      // Event names here are fixed tokens; logEvent resolves each one through resolveName before
      // sending, and sends the raw token only when resolution gives an empty string.
      logEvent("-7gb83c", bundle);
    }

    /**
     * Builds the same parameters as logTorrentDetail; only the event token differs, so the two
     * events can be told apart only by name.
     */
    public final void logTorrentView(TorrentDetail torrentDetail) {
      yEb.b(torrentDetail, "torrentDetail");
      Bundle bundle = new Bundle();
      // putTorrentDetail keeps no state, so calling it on the shared logger fills the bundle just
      // as calling it on this would.
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      logEvent("24vekd", bundle);
    }

    public final void logHomeEvent() {
      logNamedEvent("jki4sw");
    }

    public final void logRefreshEvent() {
      logNamedEvent("u62dg7");
    }

    public final void logSettingsEvent() {
      logNamedEvent("-mrv7zv");
    }

    public final void logTorrentInfo(TorrentInfo torrentInfo) {
      yEb.b(torrentInfo, "torrentInfo");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentInfo(bundle, torrentInfo);
      logEvent("z15icq", bundle);
    }

    /**
     * The voluntarily key is shared with logPackageEvent and logUpdateConfig and always holds a
     * boolean.
     */
    public final void logVoluntarilyEvent(boolean voluntarily) {
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      logEvent("-tfkgof", bundle);
    }

    public final void logCountryEvent(String country) {
      yEb.b(country, "country");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getCountry(), country);
      logEvent("kdlxe5", bundle);
    }

    public final void logPackageEvent(String packageName, boolean voluntarily) {
      yEb.b(packageName, "packageName");
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      bundle.putString(ParamKeys.names.getPackageName(), packageName);
      logEvent("ijkeal", bundle);
    }

    /**
     * Same key as logPageSort, but holding an int here.
     */
    public final void logSortEvent(int sortType) {
      Bundle bundle = new Bundle();
      bundle.putInt(ParamKeys.names.getSortType(), sortType);
      logEvent("-tymn38", bundle);
    }

    public final void logUpdateConfig(UpdateConfig updateConfig, boolean voluntarily) {
      yEb.b(updateConfig, "updateConfig");
      Bundle bundle = new Bundle();
      bundle.putBoolean(ParamKeys.names.getVoluntarily(), voluntarily);
      bundle.putInt(ParamKeys.names.getLatestVersion(), updateConfig.getLatestVersion());
      bundle.putInt(ParamKeys.names.getMinimumVersion(), updateConfig.getMinimumVersion());
      // The current version is the constant 104, not read from the installed package, so it
      // changes only when this line is edited.
      bundle.putInt(ParamKeys.names.getCurrentVersion(), 104);
      logEvent("i1uy3k", bundle);
    }

    public final void logTorrentDetail(TorrentDetail torrentDetail) {
      yEb.b(torrentDetail, "torrentDetail");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      logEvent("-8bgkna", bundle);
    }

    public final void logTorrentDetailUrl(TorrentDetail torrentDetail, String url) {
      yEb.b(torrentDetail, "torrentDetail");
      yEb.b(url, "url");
      Bundle bundle = new Bundle();
      AnalyticsTracker.logger.putTorrentDetail(bundle, torrentDetail);
      bundle.putString(ParamKeys.names.getUrl(), url);
      logEvent("sev5s0", bundle);
    }

    public final void logUrlEvent(String url) {
      yEb.b(url, "url");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getUrl(), url);
      logEvent("yrtd9r", bundle);
    }

    public final void logFieldEvent(String field) {
      yEb.b(field, "field");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getField(), field);
      logEvent("-wbtj73", bundle);
    }

    /**
     * The id is stored as a long under the UUID key.
     */
    public final void logIdEvent(long id) {
      Bundle bundle = new Bundle();
      bundle.putLong(ParamKeys.names.getUuid(), id);
      logEvent("3haixu", bundle);
    }

    public final void logLinkEvent(String url, String link) {
      yEb.b(url, "url");
      yEb.b(link, "link");
      Bundle bundle = new Bundle();
      bundle.putString(ParamKeys.names.getUrl(), url);
      bundle.putString(ParamKeys.names.getLink(), link);
      logEvent("wt8fr5", bundle);
    }


    /**
     * Writes into the caller's Bundle and returns nothing; keys already present are overwritten.
     * putString accepts null, so a missing field is stored as null and shows as null, unquoted, in
     * the log line.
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
     * Uses the same id, title, category, size, upload time, user, seeding and leeching keys as
     * putTorrentInfo, so both event kinds can be compared on those fields.
     */
    public final void putTorrentDetail(Bundle bundle, TorrentDetail torrentDetail) {
      bundle.putString(ParamKeys.names.getTorrentId(), torrentDetail.getId());
      bundle.putString(ParamKeys.names.getTorrentTitle(), torrentDetail.getTitle());
      bundle.putString(ParamKeys.names.getCategoryId(), torrentDetail.getCategoryId());
      String commentsKey = ParamKeys.names.getNumComments();
      List<?> comments = torrentDetail.getComments();
      // A null comment list counts as 0, so the comments key is always present.
      bundle.putInt(commentsKey, comments != null ? comments.size() : 0);
      bundle.putInt(ParamKeys.names.getNumFiles(), torrentDetail.getNumFiles());
      bundle.putInt(ParamKeys.names.getNumLeeching(), torrentDetail.getNumLeeching());
      bundle.putInt(ParamKeys.names.getNumSeeding(), torrentDetail.getNumSeeding());
      bundle.putString(ParamKeys.names.getSize(), torrentDetail.getSize());
      bundle.putString(ParamKeys.names.getUploadTime(), torrentDetail.getUploadTime());
      bundle.putString(ParamKeys.names.getUploadUser(), torrentDetail.getUploadUser());
      // Only whether an IMDb URL exists is recorded, as a boolean; the URL itself is never sent.
      bundle.putBoolean(ParamKeys.names.getImdbUrlAvailable(), torrentDetail.getImdbUrl() != null);
    }

    /**
     * Sends the event first, then writes a readable copy to the app log. The log line uses the
     * resolved name even when it is empty, so an event sent under its raw token still prints as
     * "[E][]".
     */
    public final void logEvent(String eventName, Bundle paramsBundle) {
      yEb.b(eventName, "eventName");
      String sanitized = ParamUtilsKt.resolveName(eventName);
      FirebaseAnalytics analytics = getFirebaseAnalytics();
      // falls back to the raw name when it resolves to an empty string
      String name = yEb.a((Object) sanitized, (Object) "") ? eventName : sanitized;
      // Sending happens before the log line is built, so a failure while formatting parameters
      // cannot stop the event from going out; an exception thrown here, though, skips the log
      // line.
      analytics.logEvent(name, paramsBundle);

      StringBuilder logBuilder = new StringBuilder();
      // Each parameter adds " key=value," and the trailing comma stays. A bundle with a = "x" and
      // b = 3 prints as [E][name] { a="x", b=3,}.
      logBuilder.append("[E][" + sanitized + "]" + " {");
      if(paramsBundle != null) {
        // Keys print in the Bundle's key-set order, which need not match the order they were put.
        Iterable params = paramsBundle.keySet();
        if(params != null) {
          Iterator keys = ((Iterable)params).iterator();

          while(keys.hasNext()) {
            String key = (String)keys.next();
            Object paramObj = paramsBundle.get(key);
            StringBuilder target = logBuilder.append(" " + key + "=");
            StringBuilder valueBuilder;
            // Only String values are quoted; numbers, booleans and null print bare, so a null
            // value and the text "null" look different in the log.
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

      logBuilder.append("}");
      String message = logBuilder.toString();
      yEb.a(message, "logBuilder.toString()");
      // The level is read from LogConfig on every call rather than kept here.
      AnalyticsLogger.log(this, message, LogConfig.INSTANCE.getLevel());
    }

    /**
     * Always reads the single static holder, so every EventLogger sends to whatever analytics
     * object that holder yields.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
      eDb lazyAnalytics = AnalyticsTracker.getAnalyticsLazy();
      EventLogger loggerRef = AnalyticsTracker.logger;
      fFb property = delegatedProperties[0];
      return (FirebaseAnalytics)lazyAnalytics.getValue();
    }

  }

  /**
   * One holder per parameter key, each created by lazyString from its key object. Event code reads
   * keys only through names, so a key string changed here changes it for every event that uses
   * that key.
   */
  public static final class ParamKeys {
    public static final eDb urlKey = ParamUtilsKt.lazyString(UrlKey.INSTANCE);
    public static final eDb linkKey = ParamUtilsKt.lazyString(LinkKey.INSTANCE);
    public static final eDb pageKey = ParamUtilsKt.lazyString(PageKey.INSTANCE);
    public static final eDb fieldKey = ParamUtilsKt.lazyString(FieldKey.INSTANCE);
    public static final eDb uuidKey = ParamUtilsKt.lazyString(UuidKey.INSTANCE);
    public static final eDb countryKey = ParamUtilsKt.lazyString(CountryKey.INSTANCE);
    public static final eDb pageIdentifierKey = ParamUtilsKt.lazyString(PageIdentifierKey.INSTANCE);
    public static final eDb sortTypeKey = ParamUtilsKt.lazyString(SortTypeKey.INSTANCE);
    public static final eDb viewNameKey = ParamUtilsKt.lazyString(ViewNameKey.INSTANCE);
    public static final eDb voluntarilyKey = ParamUtilsKt.lazyString(VoluntarilyKey.INSTANCE);
    public static final eDb packageNameKey = ParamUtilsKt.lazyString(PackageNameKey.INSTANCE);
    public static final eDb latestVersionKey = ParamUtilsKt.lazyString(LatestVersionKey.INSTANCE);
    public static final eDb minimumVersionKey = ParamUtilsKt.lazyString(MinimumVersionKey.INSTANCE);
    public static final eDb currentVersionKey = ParamUtilsKt.lazyString(CurrentVersionKey.INSTANCE);
    public static final eDb categoryIdKey = ParamUtilsKt.lazyString(CategoryIdKey.INSTANCE);
    public static final eDb torrentTitleKey = ParamUtilsKt.lazyString(TorrentTitleKey.INSTANCE);
    public static final eDb torrentIdKey = ParamUtilsKt.lazyString(TorrentIdKey.INSTANCE);
    public static final eDb uploadTimeKey = ParamUtilsKt.lazyString(UploadTimeKey.INSTANCE);
    public static final eDb sizeKey = ParamUtilsKt.lazyString(SizeKey.INSTANCE);
    public static final eDb uploadUserKey = ParamUtilsKt.lazyString(UploadUserKey.INSTANCE);
    public static final eDb isFromVipUserKey = ParamUtilsKt.lazyString(IsFromVipUserKey.INSTANCE);
    public static final eDb isFromTrustedUserKey = ParamUtilsKt.lazyString(IsFromTrustedUserKey.INSTANCE);
    public static final eDb numSeedingKey = ParamUtilsKt.lazyString(NumSeedingKey.INSTANCE);
    public static final eDb numLeechingKey = ParamUtilsKt.lazyString(NumLeechingKey.INSTANCE);
    public static final eDb numCommentsKey = ParamUtilsKt.lazyString(NumCommentsKey.INSTANCE);
    public static final eDb numFilesKey = ParamUtilsKt.lazyString(NumFilesKey.INSTANCE);
    public static final eDb imdbUrlAvailableKey = ParamUtilsKt.lazyString(ImdbUrlAvailableKey.INSTANCE);
    /**
     * The one accessor instance EventLogger uses; the null marker is ignored.
     */
    public static final ParamKeyNames names = new ParamKeyNames(null);

    /**
     * Getters return the holder itself; ParamKeyNames turns it into the String through getValue.
     */
    public static final eDb getUrlKey() {

      return urlKey;
    }

    public static final eDb getLinkKey() {

      return linkKey;
    }

    public static final eDb getPageKey() {

      return pageKey;
    }

    public static final eDb getFieldKey() {

      return fieldKey;
    }

    public static final eDb getUuidKey() {

      return uuidKey;
    }

    public static final eDb getCountryKey() {

      return countryKey;
    }

    public static final eDb getPageIdentifierKey() {

      return pageIdentifierKey;
    }

    public static final eDb getSortTypeKey() {

      return sortTypeKey;
    }

    public static final eDb getViewNameKey() {

      return viewNameKey;
    }

    public static final eDb getVoluntarilyKey() {

      return voluntarilyKey;
    }

    public static final eDb getPackageNameKey() {

      return packageNameKey;
    }

    public static final eDb getLatestVersionKey() {

      return latestVersionKey;
    }

    public static final eDb getMinimumVersionKey() {

      return minimumVersionKey;
    }

    public static final eDb getCurrentVersionKey() {

      return currentVersionKey;
    }

    public static final eDb getCategoryIdKey() {

      return categoryIdKey;
    }

    public static final eDb getTorrentTitleKey() {

      return torrentTitleKey;
    }

    public static final eDb getTorrentIdKey() {

      return torrentIdKey;
    }

    public static final eDb getUploadTimeKey() {

      return uploadTimeKey;
    }

    public static final eDb getSizeKey() {

      return sizeKey;
    }

    public static final eDb getUploadUserKey() {

      return uploadUserKey;
    }

    public static final eDb getIsFromVipUserKey() {

      return isFromVipUserKey;
    }

    public static final eDb getIsFromTrustedUserKey() {

      return isFromTrustedUserKey;
    }

    public static final eDb getNumSeedingKey() {

      return numSeedingKey;
    }

    public static final eDb getNumLeechingKey() {

      return numLeechingKey;
    }

    public static final eDb getNumCommentsKey() {

      return numCommentsKey;
    }

    public static final eDb getNumFilesKey() {

      return numFilesKey;
    }

    public static final eDb getImdbUrlAvailableKey() {

      return imdbUrlAvailableKey;
    }

    /**
     * Each getter returns the String from its ParamKeys holder. The index each getter reads in
     * delegatedProperties must match the slot set for it in the static block, so a new key needs a
     * getter, a holder and a new slot together.
     */
    public static final class ParamKeyNames {
      // property metadata for the lazily resolved key names
      public static final fFb[] delegatedProperties;

      public ParamKeyNames() {}

      public ParamKeyNames(vEb marker) {
        this();
      }

      public final String getUrl() {
        eDb lazyKey = ParamKeys.getUrlKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[0];
        return (String)lazyKey.getValue();
      }

      public final String getLink() {
        eDb lazyKey = ParamKeys.getLinkKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[1];
        return (String)lazyKey.getValue();
      }

      public final String getPage() {
        eDb lazyKey = ParamKeys.getPageKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[2];
        return (String)lazyKey.getValue();
      }

      public final String getField() {
        eDb lazyKey = ParamKeys.getFieldKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[3];
        return (String)lazyKey.getValue();
      }

      public final String getUuid() {
        eDb lazyKey = ParamKeys.getUuidKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[4];
        return (String)lazyKey.getValue();
      }

      public final String getCountry() {
        eDb lazyKey = ParamKeys.getCountryKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[5];
        return (String)lazyKey.getValue();
      }

      public final String getPageIdentifier() {
        eDb lazyKey = ParamKeys.getPageIdentifierKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[6];
        return (String)lazyKey.getValue();
      }

      public final String getSortType() {
        eDb lazyKey = ParamKeys.getSortTypeKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[7];
        return (String)lazyKey.getValue();
      }

      public final String getViewName() {
        eDb lazyKey = ParamKeys.getViewNameKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[8];
        return (String)lazyKey.getValue();
      }

      public final String getVoluntarily() {
        eDb lazyKey = ParamKeys.getVoluntarilyKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[9];
        return (String)lazyKey.getValue();
      }

      public final String getPackageName() {
        eDb lazyKey = ParamKeys.getPackageNameKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[10];
        return (String)lazyKey.getValue();
      }

      public final String getLatestVersion() {
        eDb lazyKey = ParamKeys.getLatestVersionKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[11];
        return (String)lazyKey.getValue();
      }

      public final String getMinimumVersion() {
        eDb lazyKey = ParamKeys.getMinimumVersionKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[12];
        return (String)lazyKey.getValue();
      }

      public final String getCurrentVersion() {
        eDb lazyKey = ParamKeys.getCurrentVersionKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[13];
        return (String)lazyKey.getValue();
      }

      public final String getCategoryId() {
        eDb lazyKey = ParamKeys.getCategoryIdKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[14];
        return (String)lazyKey.getValue();
      }

      public final String getTorrentTitle() {
        eDb lazyKey = ParamKeys.getTorrentTitleKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[15];
        return (String)lazyKey.getValue();
      }

      public final String getTorrentId() {
        eDb lazyKey = ParamKeys.getTorrentIdKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[16];
        return (String)lazyKey.getValue();
      }

      public final String getUploadTime() {
        eDb lazyKey = ParamKeys.getUploadTimeKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[17];
        return (String)lazyKey.getValue();
      }

      public final String getSize() {
        eDb lazyKey = ParamKeys.getSizeKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[18];
        return (String)lazyKey.getValue();
      }

      public final String getUploadUser() {
        eDb lazyKey = ParamKeys.getUploadUserKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[19];
        return (String)lazyKey.getValue();
      }

      public final String getIsFromVipUser() {
        eDb lazyKey = ParamKeys.getIsFromVipUserKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[20];
        return (String)lazyKey.getValue();
      }

      public final String getIsFromTrustedUser() {
        eDb lazyKey = ParamKeys.getIsFromTrustedUserKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[21];
        return (String)lazyKey.getValue();
      }

      public final String getNumSeeding() {
        eDb lazyKey = ParamKeys.getNumSeedingKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[22];
        return (String)lazyKey.getValue();
      }

      public final String getNumLeeching() {
        eDb lazyKey = ParamKeys.getNumLeechingKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[23];
        return (String)lazyKey.getValue();
      }

      public final String getNumComments() {
        eDb lazyKey = ParamKeys.getNumCommentsKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[24];
        return (String)lazyKey.getValue();
      }

      public final String getNumFiles() {
        eDb lazyKey = ParamKeys.getNumFilesKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[25];
        return (String)lazyKey.getValue();
      }

      public final String getImdbUrlAvailable() {
        eDb lazyKey = ParamKeys.getImdbUrlAvailableKey();
        ParamKeyNames keyNames = ParamKeys.names;
        fFb property = delegatedProperties[26];
        return (String)lazyKey.getValue();
      }

      static {
        // Size 27 covers indexes 0 to 26; getImdbUrlAvailable reads 26, so a smaller array would
        // make the last getters throw ArrayIndexOutOfBoundsException.
        fFb[] properties = new fFb[27];
        // These entries carry only property names and getter signatures; the key strings sent to
        // analytics come from the ParamKeys holders, not from here.
        FEb url = new FEb(JEb.a(ParamKeyNames.class), "URL", "getURL()Ljava/lang/String;");
        JEb.a(url);
        properties[0] = url;
        FEb link = new FEb(JEb.a(ParamKeyNames.class), "LINK", "getLINK()Ljava/lang/String;");
        JEb.a(link);
        properties[1] = link;
        FEb page = new FEb(JEb.a(ParamKeyNames.class), "PAGE", "getPAGE()Ljava/lang/String;");
        JEb.a(page);
        properties[2] = page;
        FEb field = new FEb(JEb.a(ParamKeyNames.class), "FIELD", "getFIELD()Ljava/lang/String;");
        JEb.a(field);
        properties[3] = field;
        FEb uuid = new FEb(JEb.a(ParamKeyNames.class), "UUID", "getUUID()Ljava/lang/String;");
        JEb.a(uuid);
        properties[4] = uuid;
        FEb country = new FEb(JEb.a(ParamKeyNames.class), "COUNTRY", "getCOUNTRY()Ljava/lang/String;");
        JEb.a(country);
        properties[5] = country;
        FEb pageIdentifier = new FEb(JEb.a(ParamKeyNames.class), "PAGE_IDENTIFIER", "getPAGE_IDENTIFIER()Ljava/lang/String;");
        JEb.a(pageIdentifier);
        properties[6] = pageIdentifier;
        FEb sortType = new FEb(JEb.a(ParamKeyNames.class), "SORT_TYPE", "getSORT_TYPE()Ljava/lang/String;");
        JEb.a(sortType);
        properties[7] = sortType;
        FEb viewName = new FEb(JEb.a(ParamKeyNames.class), "VIEW_NAME", "getVIEW_NAME()Ljava/lang/String;");
        JEb.a(viewName);
        properties[8] = viewName;
        FEb voluntarily = new FEb(JEb.a(ParamKeyNames.class), "VOLUNTARILY", "getVOLUNTARILY()Ljava/lang/String;");
        JEb.a(voluntarily);
        properties[9] = voluntarily;
        FEb packageName = new FEb(JEb.a(ParamKeyNames.class), "PACKAGE_NAME", "getPACKAGE_NAME()Ljava/lang/String;");
        JEb.a(packageName);
        properties[10] = packageName;
        FEb latestVersion = new FEb(JEb.a(ParamKeyNames.class), "LATEST_VERSION", "getLATEST_VERSION()Ljava/lang/String;");
        JEb.a(latestVersion);
        properties[11] = latestVersion;
        FEb minimumVersion = new FEb(JEb.a(ParamKeyNames.class), "MINIMUM_VERSION", "getMINIMUM_VERSION()Ljava/lang/String;");
        JEb.a(minimumVersion);
        properties[12] = minimumVersion;
        FEb currentVersion = new FEb(JEb.a(ParamKeyNames.class), "CURRENT_VERSION", "getCURRENT_VERSION()Ljava/lang/String;");
        JEb.a(currentVersion);
        properties[13] = currentVersion;
        FEb categoryId = new FEb(JEb.a(ParamKeyNames.class), "CATEGORY_ID", "getCATEGORY_ID()Ljava/lang/String;");
        JEb.a(categoryId);
        properties[14] = categoryId;
        FEb torrentTitle = new FEb(JEb.a(ParamKeyNames.class), "TORRENT_TITLE", "getTORRENT_TITLE()Ljava/lang/String;");
        JEb.a(torrentTitle);
        properties[15] = torrentTitle;
        FEb torrentId = new FEb(JEb.a(ParamKeyNames.class), "TORRENT_ID", "getTORRENT_ID()Ljava/lang/String;");
        JEb.a(torrentId);
        properties[16] = torrentId;
        FEb uploadTime = new FEb(JEb.a(ParamKeyNames.class), "UPLOAD_TIME", "getUPLOAD_TIME()Ljava/lang/String;");
        JEb.a(uploadTime);
        properties[17] = uploadTime;
        FEb size = new FEb(JEb.a(ParamKeyNames.class), "SIZE", "getSIZE()Ljava/lang/String;");
        JEb.a(size);
        properties[18] = size;
        FEb uploadUser = new FEb(JEb.a(ParamKeyNames.class), "UPLOAD_USER", "getUPLOAD_USER()Ljava/lang/String;");
        JEb.a(uploadUser);
        properties[19] = uploadUser;
        FEb isFromVipUser = new FEb(JEb.a(ParamKeyNames.class), "IS_FROM_VIP_USER", "getIS_FROM_VIP_USER()Ljava/lang/String;");
        JEb.a(isFromVipUser);
        properties[20] = isFromVipUser;
        FEb isFromTrustedUser = new FEb(JEb.a(ParamKeyNames.class), "IS_FROM_TRUSTED_USER", "getIS_FROM_TRUSTED_USER()Ljava/lang/String;");
        JEb.a(isFromTrustedUser);
        properties[21] = isFromTrustedUser;
        FEb numSeeding = new FEb(JEb.a(ParamKeyNames.class), "NUM_SEEDING", "getNUM_SEEDING()Ljava/lang/String;");
        JEb.a(numSeeding);
        properties[22] = numSeeding;
        FEb numLeeching = new FEb(JEb.a(ParamKeyNames.class), "NUM_LEECHING", "getNUM_LEECHING()Ljava/lang/String;");
        JEb.a(numLeeching);
        properties[23] = numLeeching;
        FEb numComments = new FEb(JEb.a(ParamKeyNames.class), "NUM_COMMENTS", "getNUM_COMMENTS()Ljava/lang/String;");
        JEb.a(numComments);
        properties[24] = numComments;
        FEb numFiles = new FEb(JEb.a(ParamKeyNames.class), "NUM_FILES", "getNUM_FILES()Ljava/lang/String;");
        JEb.a(numFiles);
        properties[25] = numFiles;
        FEb imdbUrlAvailable = new FEb(JEb.a(ParamKeyNames.class), "IMDB_URL_AVAILABLE", "getIMDB_URL_AVAILABLE()Ljava/lang/String;");
        JEb.a(imdbUrlAvailable);
        properties[26] = imdbUrlAvailable;
        delegatedProperties = properties;
      }
    }
  }
}

/*
 * Builds the application's dependency graph by hand around integer binding ids.
 * SwitchingProvider(this, id) constructs the object for an id, reading this component's modules
 * and provider fields. Ids set up with scoped(...) go through DoubleCheck and yield one shared
 * instance. Ids set up with provider(...), and ids with no field at all, yield a new object on
 * every get. The providers array is both the table that get(int) reads and the store that the
 * field initializers fill. The static helpers build bindings that other bindings reach through the
 * component.
 */
package app.di.factory;

import android.content.res.Resources;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.LinkedHashSet;
import java.util.Set;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.R;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.support.BillingManager;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.OkHttpClientModule;
import li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.BlockBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemBlueprintMapper;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule;

/**
 * The application's object graph, written by hand in the shape SwitchingProvider reads: one
 * provider per binding id (scoped ones wrapped in DoubleCheck, so they are built once), the
 * modules, and the helpers for bindings that have no provider field.
 */
public final class AppComponent {
    /**
     * Used for baseApplication() and resources(), and as the source of the context module and the
     * server address.
     */
    private final BaseApplication application;
    /**
     * Public so code outside this class can read the context through its X field, as
     * defaultManager does.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * These modules take no constructor arguments and are created with the component, before any
     * provider field, in declaration order.
     */
    public final CoroutineModule coroutineModule = new CoroutineModule();
    public final ApplicationModule applicationModule = new ApplicationModule();
    /**
     * Assigned only in the constructor, which runs after every field initializer, so it is set by
     * the time construction returns.
     */
    public final NetworkModule networkModule;
    public final OkHttpClientModule okHttpClientModule = new OkHttpClientModule();
    public final RoomModule roomModule = new RoomModule();
    public final RuntimeConfigModule runtimeConfigModule = new RuntimeConfigModule();
    public final HealthCareModule healthCareModule = new HealthCareModule();
    public final WebSearchDatabaseModule webSearchDatabaseModule = new WebSearchDatabaseModule();
    /**
     * A single BillingManager per component, returned by billingManager() rather than through a
     * binding id.
     */
    private final BillingManager billingManager = new BillingManager();
    /**
     * Indexed by binding id, so its length must exceed the largest id used, 234. It must be
     * declared before the provider fields, because their initializers write into it. Slots of ids
     * without a field stay null.
     */
    private final Provider[] providers = new Provider[235];

    /**
     * Each initializer stores the same provider in providers[id], so the field and get(id) share
     * one instance. Ids need not be contiguous: 1 and 15, for example, have no field.
     */
    public final Provider applicationScopeProvider = scoped(0);
    public final Provider activationManagerProvider = scoped(2);
    public final Provider activationRepositoryProvider = scoped(3);
    public final Provider activationRemoteDataSourceProvider = scoped(4);
    public final Provider ylServiceProvider = scoped(5);
    public final Provider retrofitBuilderProvider = scoped(6);
    public final Provider httpClientProvider = scoped(7);
    public final Provider adIdManagerProvider = scoped(8);
    public final Provider wovnSupportProvider = scoped(9);
    public final Provider defaultDispatcherProvider = scoped(10);
    public final Provider appLaunchInfoRepositoryProvider = scoped(11);
    public final Provider activationJsonMapperProvider = scoped(12);
    public final Provider yappliAnalyticsDataDaoProvider = scoped(13);
    public final Provider roomDatabaseConfigurationProvider = scoped(14);
    public final Provider applicationDesignSettingsRepositoryProvider = scoped(16);
    public final Provider layoutRemoteDataSourceProvider = scoped(17);
    public final Provider layoutJsonMapperProvider = scoped(18);
    /**
     * Uses provider(...) rather than scoped(...), so every get on this field builds a fresh
     * object.
     */
    public final Provider getApplicationDesignSettingsUseCaseProvider = provider(19);
    public final Provider firebaseCloudMessagingUseCaseProvider = provider(20);
    public final Provider ylFirebaseProvider = scoped(21);
    public final Provider reviewDataStoreDataSourceProvider = scoped(24);
    public final Provider imageLoaderProvider = scoped(26);
    public final Provider prSearchHistoryRepositoryProvider = scoped(28);
    public final Provider prSearchHistoryLocalDataSourceProvider = scoped(29);
    public final Provider newsSearchHistoryDaoProvider = scoped(30);
    public final Provider barcodeReaderHistoryRepositoryProvider = scoped(31);
    public final Provider barcodeReaderHistoryLocalDataSourceProvider = scoped(32);
    public final Provider barcodeReaderHistoryDaoProvider = scoped(33);
    public final Provider searchBarHistoryRepositoryProvider = scoped(34);
    public final Provider searchBarHistoryLocalDataSourceProvider = scoped(35);
    public final Provider searchBarHistoryDaoProvider = scoped(36);
    public final Provider webFormAutoCompleteSerializerProvider = scoped(38);
    public final Provider anywhereActivityResultLauncherProvider = scoped(39);
    public final Provider routerProvider = scoped(41);
    public final Provider debugSettingsProvider = scoped(42);
    public final Provider notificationHistoryUseCaseProvider = provider(43);
    public final Provider notificationRepositoryProvider = scoped(44);
    public final Provider notificationRemoteDataSourceProvider = scoped(45);
    public final Provider geoPushHistoryLocalDataSourceProvider = scoped(46);
    public final Provider ioDispatcherProvider = scoped(47);
    public final Provider geoFenceManagerProvider = scoped(48);
    public final Provider geoPushHistoryRepositoryProvider = scoped(49);
    public final Provider readNotificationUseCaseProvider = provider(50);
    public final Provider readNotificationRepositoryProvider = scoped(51);
    public final Provider readNotificationLocalDataSourceProvider = scoped(52);
    public final Provider deeplinkAllowListRepositoryProvider = scoped(56);
    public final Provider nativeActionResolverProvider = scoped(57);
    public final Provider videoDetailContentUseCaseProvider = provider(59);
    public final Provider telreTorPopupUseCaseProvider = provider(62);
    public final Provider bioRepositoryProvider = scoped(63);
    public final Provider bioRemoteDataSourceProvider = scoped(64);
    public final Provider favoriteRepositoryProvider = scoped(65);
    public final Provider favoriteRemoteDataSourceProvider = scoped(66);
    public final Provider redirectRepositoryProvider = scoped(67);
    public final Provider redirectRemoteDataSourceProvider = scoped(68);
    public final Provider redirectApiServiceProvider = scoped(69);
    public final Provider geoPushSettingsUseCaseProvider = provider(73);
    public final Provider authRemoteDataSourceProvider = scoped(75);
    public final Provider authJsonMapperProvider = scoped(76);
    public final Provider healthCareUseCaseProvider = provider(78);
    public final Provider healthCareDataSourceProvider = scoped(79);
    public final Provider healthCareApiDataSourceProvider = scoped(80);
    public final Provider catalogRepositoryProvider = scoped(83);
    public final Provider catalogRemoteDataSourceProvider = scoped(84);
    public final Provider catalogMapperProvider = scoped(85);
    public final Provider checkinRepositoryProvider = scoped(88);
    public final Provider checkinRemoteDataSourceProvider = scoped(89);
    public final Provider checkinMapperProvider = scoped(90);
    public final Provider navigationSettingsRepositoryProvider = scoped(95);
    public final Provider couponDataSourceProvider = scoped(97);
    public final Provider couponMapperProvider = scoped(98);
    public final Provider clockProvider = scoped(99);
    public final Provider textParamsMapperProvider = scoped(108);
    public final Provider imageParamsMapperProvider = scoped(109);
    public final Provider inputTextParamsMapperProvider = scoped(110);
    public final Provider bottomSheetParamsMapperProvider = scoped(111);
    public final Provider bottomSheetShopParamsMapperProvider = scoped(112);
    public final Provider dateParamsMapperProvider = scoped(113);
    public final Provider addressParamsMapperProvider = scoped(114);
    public final Provider nameParamsMapperProvider = scoped(115);
    public final Provider bookPdfJsReaderRepositoryProvider = scoped(119);
    public final Provider bookPreviewRemoteDataSourceProvider = scoped(120);
    public final Provider permissionDataStoreDataSourceProvider = scoped(124);
    public final Provider welcomeSettingsRepositoryProvider = scoped(125);
    public final Provider webSearchRepositoryProvider = scoped(127);
    public final Provider webSearchRemoteDataSourceProvider = scoped(128);
    public final Provider webSearchInfoMapperProvider = scoped(129);
    public final Provider webSearchHistoryLocalDataSourceProvider = scoped(131);
    public final Provider webSearchHistoryDaoProvider = scoped(132);
    public final Provider webSearchDatabaseProvider = scoped(133);
    public final Provider layoutSettingsRepositoryProvider = scoped(135);
    public final Provider bookRepositoryProvider = scoped(138);
    public final Provider bookRemoteDataSourceProvider = scoped(139);
    public final Provider prSearchRepositoryProvider = scoped(145);
    public final Provider atomPageRepositoryProvider = scoped(151);
    public final Provider atomLayoutRemoteDataSourceProvider = scoped(152);
    public final Provider atomPropertyRemoteDataSourceProvider = scoped(153);
    public final Provider layoutMapperProvider = scoped(154);
    public final Provider blockMapperProvider = scoped(156);
    public final Provider gridBlockMapperProvider = scoped(157);
    public final Provider itemMapperDispatcherProvider = scoped(158);
    public final Provider horizontalAItemMapperProvider = scoped(159);
    public final Provider imageMapperProvider = scoped(160);
    public final Provider dataSourceFlowBuilderProvider = scoped(161);
    public final Provider atomDataRemoteDataSourceProvider = scoped(162);
    public final Provider horizontalBItemMapperProvider = scoped(163);
    public final Provider horizontalCItemMapperProvider = scoped(164);
    public final Provider verticalAItemMapperProvider = scoped(165);
    public final Provider verticalBItemMapperProvider = scoped(166);
    public final Provider verticalCItemMapperProvider = scoped(167);
    public final Provider verticalDItemMapperProvider = scoped(168);
    public final Provider verticalEItemMapperProvider = scoped(169);
    public final Provider imageAItemMapperProvider = scoped(170);
    public final Provider textAItemMapperProvider = scoped(171);
    public final Provider videoAItemMapperProvider = scoped(172);
    public final Provider cardAItemMapperProvider = scoped(173);
    public final Provider cardBItemMapperProvider = scoped(174);
    public final Provider cardCItemMapperProvider = scoped(175);
    public final Provider horizontalScrollBlockMapperProvider = scoped(176);
    public final Provider carouselBlockMapperProvider = scoped(177);
    public final Provider titleBlockMapperProvider = scoped(178);
    public final Provider titleButtonBlockMapperProvider = scoped(179);
    public final Provider buttonBlockMapperProvider = scoped(180);
    public final Provider pointCardBlockMapperProvider = scoped(181);
    public final Provider videoBlockMapperProvider = scoped(182);
    public final Provider healthCareBlockMapperProvider = scoped(183);
    public final Provider webSearchBlockMapperProvider = scoped(184);
    public final Provider bookDetailRepositoryProvider = scoped(216);
    public final Provider bookDetailRemoteDataSourceProvider = scoped(217);
    public final Provider webViewRepositoryProvider = scoped(224);
    public final Provider animationLayoutRepositoryProvider = scoped(227);
    public final Provider animationRemoteDataSourceProvider = scoped(228);
    public final Provider pointCard1RepositoryProvider = scoped(230);
    public final Provider pointCard1RemoteDataSourceProvider = scoped(231);
    public final Provider photoRepositoryProvider = scoped(233);
    public final Provider photoRemoteDataSourceProvider = scoped(234);
    /**
     * These three come last in source order only; since each field writes its own slot, the ids
     * need not ascend. The helpers reviewUseCase, webFormAutoCompleteRepository and
     * layoutAppearanceMapper read them.
     */
    public final Provider reviewRepositoryProvider = scoped(23);
    public final Provider webFormAutoCompleteDataStoreDataSourceProvider = scoped(37);
    public final Provider fontAppearanceMapperProvider = scoped(155);

    /** The server address is the string resource yl_api_base_url unless the system property yl.api.base_url is set. */
    public AppComponent(BaseApplication application) {
        this.application = application;
        this.applicationContextModule = new ApplicationContextModule(application);
        // getString is evaluated as the argument before getProperty runs, so the resource is
        // always read. When yl.api.base_url is set, its value is used and the resource string is
        // discarded.
        this.networkModule = new NetworkModule(System.getProperty("yl.api.base_url", application.getString(R.string.yl_api_base_url)));
    }

    private Provider scoped(int id) {
        // DoubleCheck invokes the SwitchingProvider at most once and returns the cached object
        // afterwards.
        return providers[id] = DoubleCheck.provider(new SwitchingProvider(this, id));
    }

    private Provider provider(int id) {
        // No caching: each get() on this provider has SwitchingProvider build again.
        return providers[id] = new SwitchingProvider(this, id);
    }

    /** The object bound to id: from its provider field when there is one, else built anew. */
    public Object get(int id) {
        // For an id without a field, such as 189, two calls give two different objects; for a
        // scoped id, both calls give the one cached instance. An id outside 0..234 throws
        // ArrayIndexOutOfBoundsException.
        return (providers[id] != null ? providers[id] : new SwitchingProvider(this, id)).get();
    }

    public BaseApplication baseApplication() {
        return application;
    }

    public BillingManager billingManager() {
        return billingManager;
    }

    /**
     * Not cached: each call creates a new YLDefaultManager on the stored context.
     */
    static YLDefaultManager defaultManager(AppComponent c) {
        return new YLDefaultManager(c.applicationContextModule.X);
    }

    /**
     * A new use case on each call, always over the one scoped ReviewRepository from id 23.
     */
    static ReviewUseCase reviewUseCase(AppComponent c) {
        return new ReviewUseCase((ReviewRepository) c.reviewRepositoryProvider.get());
    }

    /**
     * A new repository on each call, over the single scoped data source from id 37.
     */
    static WebFormAutoCompleteRepository webFormAutoCompleteRepository(AppComponent c) {
        return new WebFormAutoCompleteRepository((WebFormAutoCompleteDataStoreDataSource) c.webFormAutoCompleteDataStoreDataSourceProvider.get());
    }

    /**
     * A new mapper on each call; its FontAppearanceMapper is the shared instance from id 155.
     */
    static LayoutAppearanceMapper layoutAppearanceMapper(AppComponent c) {
        return new LayoutAppearanceMapper((FontAppearanceMapper) c.fontAppearanceMapperProvider.get());
    }

    /**
     * Always the application's resources, never an activity's.
     */
    static Resources resources(AppComponent c) {
        return c.application.getResources();
    }

    /** The presentation block mappers (ids 189-193, 209-214). */
    static Set<BlockBlueprintMapper> blockMappers(AppComponent c) {
        // LinkedHashSet keeps insertion order, so iteration yields 189..193 and then 209..214. An
        // object equal to one already added would be dropped.
        Set<BlockBlueprintMapper> set = new LinkedHashSet<>();
        // Ids 194 to 208 are left to itemMappers. A result that is not a BlockBlueprintMapper
        // throws ClassCastException here.
        for (int id : new int[] {189, 190, 191, 192, 193, 209, 210, 211, 212, 213, 214}) set.add((BlockBlueprintMapper) c.get(id));
        return set;
    }

    /** The presentation item mappers (ids 194-208). */
    static Set<ItemBlueprintMapper> itemMappers(AppComponent c) {
        Set<ItemBlueprintMapper> set = new LinkedHashSet<>();
        // The bounds are inclusive, so the set holds up to 15 mappers, ids 194 through 208, each
        // built fresh since these ids have no fields.
        for (int id = 194; id <= 208; id++) set.add((ItemBlueprintMapper) c.get(id));
        return set;
    }
}

/*
 * Builds every object the application component hands out, choosing one by an integer id that is
 * fixed when the provider is constructed, so a single class can stand behind many provider fields.
 * get() switches on providerId and constructs the chosen object. It gathers that object's inputs
 * from the component's provider fields, module objects and static helper methods, and casts each
 * input to the parameter type. Building one object therefore recurses through the component. A use
 * case, for example, first builds its repository, then its data source, then the network service,
 * the Retrofit builder and the HTTP client. Loops around the HTTP client and ActivationManager are
 * broken only where a DoubleCheck.lazy wrapper is handed over instead of calling get().
 */
package app.di.factory;

import android.content.Context;

import coil3.ImageLoader;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.core.data.ActivationRepository;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.RetrofitBuilder;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;
import li.yapp.sdk.core.data.api.service.RedirectApiService;
import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.PermissionSerialExecutor;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideClockFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.network.NetworkModule_RedirectApiServiceFactory;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.di.network.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource;
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase;
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher;
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.WebSearchBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.coupon2.data.CouponDataSource;
import li.yapp.sdk.features.coupon2.data.CouponRepository;
import li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;
import li.yapp.sdk.features.telretor.YLBioRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCarePermissionCheckerFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;
import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper;
import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase;
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory;
import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;
import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource;
import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;
import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository;
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase;
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.routing.NativeActionDispatcher;
import li.yapp.sdk.routing.NativeActionResolver;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.WovnSupport;
import li.yapp.sdk.support.YLFirebase;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's Provider over Object, so every result leaves get() untyped. The casts inside
 * get() show the same pattern: if a component field is paired with the wrong id, the mismatch
 * appears at runtime as a ClassCastException, not at compile time.
 */
public final class SwitchingProvider implements Provider<Object> {
    /**
     * The one source of dependencies for every branch. Sibling providers, module instances and
     * helper methods are all read from it, so each SwitchingProvider created on the same component
     * sees whatever sharing those fields apply.
     */
    public final AppComponent component;
    /**
     * Picks the branch taken in get(). The handled ids run from 0 to 234 without gaps; any other
     * value reaches the default branch and throws.
     */
    public final int providerId;

    /**
     * Both values are stored without checks. An id outside the handled range is only detected
     * later, on the first call to get().
     */
    public SwitchingProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Every call runs the switch again. Branches that use new construct a fresh object on each
     * call, and whether callers share one instance depends on how the component wraps this
     * provider. A branch that calls get() on a sibling provider re-enters this switch with another
     * id, so a ring of direct get() calls could never finish.
     */
    @Override
    public final Object get() {
        // Each branch either returns a finished object or throws; no branch falls through to the
        // next one.
        switch (this.providerId) {
            // The application coroutine scope comes straight from the coroutine module. The same
            // module also supplies the default, IO and main dispatchers in the branches for ids
            // 10, 47 and 41.
            case 0:
                return CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(this.component.coroutineModule);
            // Unlike every other branch, this one hands this provider itself to the new
            // SwitchingProviderFactory instead of pulling dependencies from the component.
            case 1:
                return new SwitchingProviderFactory(this);
            // Besides the lazily passed HTTP client, the manager takes the application object, two
            // repositories and the default manager and billing manager. The default manager comes
            // from a static component helper and the billing manager from an instance method, so
            // neither goes through a provider field.
            case 2: {
                Object companion = ActivationManager.Companion;
                // The HTTP client is passed through DoubleCheck.lazy instead of httpClientProvider.get().
                // Building the client (case 7) itself asks for the ActivationManager. If both
                // sides called get(), building either object would first require the other. The
                // repositories read here (3 and 11) both sit on ActivationRemoteDataSource, which
                // is in the same loop.
                return new ActivationManager((BaseApplication) this.component.baseApplication(), (ActivationRepository) this.component.activationRepositoryProvider.get(), (AppLaunchInfoRepository) this.component.appLaunchInfoRepositoryProvider.get(), AppComponent.defaultManager(this.component), DoubleCheck.lazy(this.component.httpClientProvider), this.component.billingManager());
            }
            // The repository only wraps the activation remote data source. That same data source
            // also feeds AppLaunchInfoRepository, ReviewRepository, DeeplinkAllowListRepository
            // and WelcomeSettingsRepository, so all five read activation data through one kind of
            // source.
            case 3:
                return new ActivationRepository((ActivationRemoteDataSource) this.component.activationRemoteDataSourceProvider.get());
            // Besides the lazily resolved service, this data source receives the application
            // coroutine scope and the default dispatcher. Both are requested with get() at once,
            // so they must be buildable without touching the network chain.
            case 4:
                // This data source also takes the service through DoubleCheck.lazy. Calling get() here
                // would close a loop. Following the cases: the service (5) needs the
                // RetrofitBuilder (6), which needs the HTTP client (7), which needs the
                // ActivationManager (2), which needs ActivationRepository (3), which needs this
                // data source.
                return new ActivationRemoteDataSource(DoubleCheck.lazy(this.component.ylServiceProvider), (CoroutineScope) this.component.applicationScopeProvider.get(), (CoroutineDispatcher) this.component.defaultDispatcherProvider.get());
            // Produces YLService by applying the network module to the shared Retrofit builder.
            // Most remote data sources further down take this service with get(), and each of
            // those builds the whole chain at construction time, HTTP client and ActivationManager
            // included.
            case 5:
                return NetworkModule_ServiceFactory.service(this.component.networkModule, (RetrofitBuilder) this.component.retrofitBuilderProvider.get());
            // The HTTP client is requested here with get(), not lazily. Creating a RetrofitBuilder
            // therefore forces the client, and through it ActivationManager, to exist first, which
            // is why the loop has to be broken on the ActivationManager side instead.
            case 6:
                return new RetrofitBuilder(ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule), (OkHttpClient) this.component.httpClientProvider.get(), (WovnSupport) this.component.wovnSupportProvider.get());
            // The application context is read from the module and passed to b7.b_2.a before it is
            // handed on. Every branch below that needs a raw Context repeats this same two-step
            // read.
            case 7: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                // The client depends on the ad-id manager and on the ActivationManager. That is
                // why cases 2 and 4 must keep taking their network dependencies through DoubleCheck.lazy
                // rather than get().
                return OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.component.okHttpClientModule, context, (YLAdIDManager) this.component.adIdManagerProvider.get(), (ActivationManager) this.component.activationManagerProvider.get());
            }
            // Built with no arguments. The HTTP client requests it eagerly, so giving it a
            // dependency on the client or on the network service would close another loop like the
            // one the lazy wrappers avoid.
            case 8:
                return new YLAdIDManager();
            // RetrofitBuilder takes WovnSupport eagerly, so anything it needs must also be
            // available before any network service exists.
            case 9:
                return new WovnSupport(ia.a_2.a(this.component.applicationContextModule));
            // The default dispatcher goes to the activation and layout remote data sources, where
            // it is paired with the application scope.
            case 10:
                return CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(this.component.coroutineModule);
            // This repository and ReviewRepository and WelcomeSettingsRepository all combine the
            // activation remote data source with ActivationJsonMapper, so a change to the mapper's
            // output affects all three.
            case 11:
                return new AppLaunchInfoRepository((ActivationRemoteDataSource) this.component.activationRemoteDataSourceProvider.get(), (ActivationJsonMapper) this.component.activationJsonMapperProvider.get());
            // Has no dependencies; the three activation-backed repositories obtain it through the
            // component's mapper provider field.
            case 12:
                return new ActivationJsonMapper();
            // Obtains the analytics DAO from the shared RoomDatabaseConfiguration. The same
            // configuration also yields the news search, barcode reader, search bar history and
            // book reader state DAOs, whereas web-search history uses a separate database built in
            // its own module.
            case 13:
                return RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(this.component.roomModule, (RoomDatabaseConfiguration) this.component.roomDatabaseConfigurationProvider.get());
            // Needs nothing but the context, so this branch can run before any network object
            // exists.
            case 14: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return ApplicationModule_ProvideRoomFactory.provideRoom(this.component.applicationModule, context);
            }
            // A second service, distinct from YLService, built from the context and the same
            // Retrofit builder. Requesting it therefore also builds the HTTP client.
            case 15: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return NetworkModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(this.component.networkModule, context, (RetrofitBuilder) this.component.retrofitBuilderProvider.get());
            }
            // Combines the layout remote data source, the layout JSON mapper and the application
            // scope. NavigationSettingsRepository is assembled from exactly the same three inputs.
            case 16:
                return new ApplicationDesignSettingsRepository((LayoutRemoteDataSource) this.component.layoutRemoteDataSourceProvider.get(), (LayoutJsonMapper) this.component.layoutJsonMapperProvider.get(), (CoroutineScope) this.component.applicationScopeProvider.get());
            // Like the activation data source, this one takes the service as a DoubleCheck.lazy
            // wrapper. Constructing it builds nothing on the network side; Dagger's Lazy creates
            // the service on its first get() and returns that same value afterwards.
            case 17:
                return new LayoutRemoteDataSource(DoubleCheck.lazy(this.component.ylServiceProvider), (CoroutineScope) this.component.applicationScopeProvider.get(), (CoroutineDispatcher) this.component.defaultDispatcherProvider.get());
            // The mapper receives the context; it is shared by the design settings and navigation
            // settings repositories through the component's mapper field.
            case 18: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new LayoutJsonMapper(context);
            }
            // Four other use cases, for shop, animation layout, catalog and web view design
            // settings, each take this use case as their only input, so all of them read design
            // settings through this one path.
            case 19:
                return new GetApplicationDesignSettingsUseCase((ApplicationDesignSettingsRepository) this.component.applicationDesignSettingsRepositoryProvider.get());
            // A new runtime checker is produced from the runtime config module on every call. The
            // service arrives lazily, but ActivationManager is requested with get(), so building
            // this use case builds ActivationManager and its repositories while the HTTP client
            // still waits behind the manager's lazy wrapper.
            case 20: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(this.component.runtimeConfigModule, context), DoubleCheck.lazy(this.component.ylServiceProvider), (YLFirebase) this.component.ylFirebaseProvider.get(), (ActivationManager) this.component.activationManagerProvider.get());
            }
            // Built without arguments; the cloud messaging use case is its consumer in this
            // switch.
            case 21:
                return new YLFirebase();
            // The review use case comes from a static helper on the component, not from a provider
            // field, so it is produced by that helper each time this branch runs.
            case 22:
                return new ReviewDialogManager(AppComponent.reviewUseCase(this.component));
            // Merges activation data from the remote source, locally stored review state from the
            // DataStore source and the activation mapper.
            case 23:
                return new ReviewRepository((ActivationRemoteDataSource) this.component.activationRemoteDataSourceProvider.get(), (ReviewDataStoreDataSource) this.component.reviewDataStoreDataSourceProvider.get(), (ActivationJsonMapper) this.component.activationJsonMapperProvider.get());
            // Built from the context alone, so it can be created without touching the network
            // chain.
            case 24: {
                Object companion = ReviewDataStoreDataSource.Companion;
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new ReviewDataStoreDataSource(context);
            }
            // Combines the context, a Gson from the application module, the default manager and
            // the analytics DAO, so this proxy sits on top of the Room-backed analytics storage.
            case 25: {
                Object companion = YappliDataHubProxy.Companion;
                Context context2 = this.component.applicationContextModule.X;
                b7.b_2.a(context2);
                return new YappliDataHubProxy(context2, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule), AppComponent.defaultManager(this.component), (YappliAnalyticsDataDao) this.component.yappliAnalyticsDataDaoProvider.get());
            }
            // The Coil image loader is built around the HTTP client obtained with get().
            // Requesting the loader therefore builds the client and ActivationManager, and the
            // book image and download repositories that take this loader inherit that cost.
            case 26: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(this.component.applicationModule, context, (OkHttpClient) this.component.httpClientProvider.get());
            }
            // Takes the HTTP client plus the news search, barcode reader and search bar history
            // repositories, and a web-form auto-complete repository from a static component
            // helper, so building it creates all four storage stacks.
            case 27: {
                Object companion = YLBoomerangAppSettings.Companion;
                return new YLBoomerangAppSettings((OkHttpClient) this.component.httpClientProvider.get(), (YLPrSearchHistoryRepository) this.component.prSearchHistoryRepositoryProvider.get(), (YLBarcodeReaderHistoryRepository) this.component.barcodeReaderHistoryRepositoryProvider.get(), (SearchBarHistoryRepository) this.component.searchBarHistoryRepositoryProvider.get(), AppComponent.webFormAutoCompleteRepository(this.component));
            }
            // Top of a three-step chain: the repository wraps the local data source, which wraps
            // the news search DAO, which comes from the shared Room configuration.
            case 28:
                return new YLPrSearchHistoryRepository((YLPrSearchHistoryLocalDataSource) this.component.prSearchHistoryLocalDataSourceProvider.get());
            // The DAO is requested with get(), so this data source cannot be built before the Room
            // configuration exists.
            case 29:
                return new YLPrSearchHistoryLocalDataSource((NewsSearchHistoryDao) this.component.newsSearchHistoryDaoProvider.get());
            // Uses the same Room configuration provider as the analytics, barcode reader, search
            // bar history and book reader state DAOs.
            case 30:
                return RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(this.component.roomModule, (RoomDatabaseConfiguration) this.component.roomDatabaseConfigurationProvider.get());
            // The barcode repository built here is also handed to YLBoomerangAppSettings and to
            // YLBarcodeReaderHistoryUseCase through the same provider field.
            case 31:
                return new YLBarcodeReaderHistoryRepository((YLBarcodeReaderHistoryLocalDataSource) this.component.barcodeReaderHistoryLocalDataSourceProvider.get());
            // Wraps the barcode reader history DAO, which again comes from the shared Room
            // configuration.
            case 32:
                return new YLBarcodeReaderHistoryLocalDataSource((BarcodeReaderHistoryDao) this.component.barcodeReaderHistoryDaoProvider.get());
            case 33:
                return RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(this.component.roomModule, (RoomDatabaseConfiguration) this.component.roomDatabaseConfigurationProvider.get());
            // Same repository-over-local-source-over-DAO layering as the news search history, here
            // for the search bar.
            case 34:
                return new SearchBarHistoryRepository((SearchBarHistoryLocalDataSource) this.component.searchBarHistoryLocalDataSourceProvider.get());
            case 35:
                return new SearchBarHistoryLocalDataSource((SearchBarHistoryDao) this.component.searchBarHistoryDaoProvider.get());
            // The search bar DAO shares the same Room configuration as the other history DAOs.
            case 36:
                return RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(this.component.roomModule, (RoomDatabaseConfiguration) this.component.roomDatabaseConfigurationProvider.get());
            // The serializer comes through its own provider, and it needs the context as well, so
            // a Context is required at two levels of this data source.
            case 37: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new WebFormAutoCompleteDataStoreDataSource(context, (WebFormAutoCompleteSerializer) this.component.webFormAutoCompleteSerializerProvider.get());
            }
            case 38: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new WebFormAutoCompleteSerializer(context);
            }
            // Needs no arguments; WebSearchInputScreenLauncher receives it through the component's
            // provider field.
            case 39:
                return new AnywhereActivityResultLauncher();
            // Takes the default manager from the static component helper, the same helper several
            // other branches call.
            case 40:
                return new NewRelicSupport(AppComponent.defaultManager(this.component));
            // The scope is taken from the shared provider, but the main dispatcher is produced by
            // calling the coroutine module factory directly, so no provider field stands between
            // the Router and that dispatcher.
            case 41:
                return new Router(ia.a_2.a(this.component.applicationContextModule), ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule), (CoroutineScope) this.component.applicationScopeProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(this.component.coroutineModule));
            // GetNavigationSettingsUseCase is the consumer of these settings in this switch.
            case 42: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new DebugSettings(context);
            }
            // Joins the notification repository with the geo-push history repository. Both rest on
            // the same geo-push local data source provider, so history from both paths is read
            // through one store type.
            case 43:
                return new NotificationHistoryUseCase((NotificationRepository) this.component.notificationRepositoryProvider.get(), (GeoPushHistoryRepository) this.component.geoPushHistoryRepositoryProvider.get());
            // Combines the remote notification source, local geo-push history and the geofence
            // manager. GeoPushSettingsUseCase and NotificationHistoryScreenLayoutUseCase also
            // depend on this repository.
            case 44: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new NotificationRepository(context, (NotificationRemoteDataSource) this.component.notificationRemoteDataSourceProvider.get(), (GeoPushHistoryLocalDataSource) this.component.geoPushHistoryLocalDataSourceProvider.get(), (YLGeoFenceManager) this.component.geoFenceManagerProvider.get());
            }
            // Takes YLService with get(), so constructing this data source builds the full network
            // chain immediately rather than on first use.
            case 45:
                return new NotificationRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // Receives the IO dispatcher, which the read-notification local data source also uses.
            case 46:
                return new GeoPushHistoryLocalDataSource(ia.a_2.a(this.component.applicationContextModule), (CoroutineDispatcher) this.component.ioDispatcherProvider.get());
            // IO dispatcher straight from the coroutine module, used by the two local notification
            // stores.
            case 47:
                return CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.component.coroutineModule);
            // No-argument geofence manager, requested eagerly by NotificationRepository.
            case 48:
                return new YLGeoFenceManager();
            // A second consumer of the geo-push local data source besides NotificationRepository.
            case 49:
                return new GeoPushHistoryRepository((GeoPushHistoryLocalDataSource) this.component.geoPushHistoryLocalDataSourceProvider.get());
            // Top of the read-state chain: use case, then repository, then a local data source
            // built on the default manager with the IO dispatcher.
            case 50:
                return new ReadNotificationUseCase((ReadNotificationRepository) this.component.readNotificationRepositoryProvider.get());
            case 51:
                return new ReadNotificationRepository((ReadNotificationLocalDataSource) this.component.readNotificationLocalDataSourceProvider.get());
            // Read state is kept through the default manager helper rather than a Room DAO, and
            // the IO dispatcher keeps that work off the caller's dispatcher.
            case 52:
                return new ReadNotificationLocalDataSource(AppComponent.defaultManager(this.component), (CoroutineDispatcher) this.component.ioDispatcherProvider.get());
            // Both inputs come from static component helpers, resources and the default manager,
            // so no provider field is involved.
            case 53:
                return new FirebaseAnalyticsProxy(AppComponent.resources(this.component), AppComponent.defaultManager(this.component));
            case 54:
                return new BillingClientSecurity();
            // The deeplink check combines the context, an allow list built from activation data
            // and a NativeActionResolver built from the context.
            case 55: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new AllowDeeplinkUseCase(context, (DeeplinkAllowListRepository) this.component.deeplinkAllowListRepositoryProvider.get(), (NativeActionResolver) this.component.nativeActionResolverProvider.get());
            }
            // Another repository on the activation remote data source, next to the activation,
            // launch info, review and welcome settings repositories.
            case 56:
                return new DeeplinkAllowListRepository((ActivationRemoteDataSource) this.component.activationRemoteDataSourceProvider.get());
            case 57: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new NativeActionResolver(context);
            }
            case 58:
                return new VideoDetailScreenLauncher((VideoDetailContentUseCase) this.component.videoDetailContentUseCaseProvider.get());
            // The repository and remote data source are built inline with new rather than through
            // provider fields, so each use case built here gets its own pair and nothing else in
            // the component shares them.
            case 59:
                return new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) this.component.ylServiceProvider.get())));
            // Needs the Router and the application scope, which means building this callback also
            // builds the Router with its main dispatcher.
            case 60:
                return new YLPrSearchActivityResultCallback((Router) this.component.routerProvider.get(), (CoroutineScope) this.component.applicationScopeProvider.get());
            // The scope and popup launcher are resolved into locals before the context is read, so
            // that order fixes which providers run first. The popup launcher and
            // AuthenticationManager are created inline on every call, while the favorite and
            // redirect repositories come from provider fields.
            case 61: {
                CoroutineScope scope = (CoroutineScope) this.component.applicationScopeProvider.get();
                TelreTorPopupLauncher launcher = new TelreTorPopupLauncher((TelreTorPopupUseCase) this.component.telreTorPopupUseCaseProvider.get());
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new NativeActionDispatcher(scope, launcher, new AuthenticationManager(context), (YLFavoriteRepository) this.component.favoriteRepositoryProvider.get(), (YLRedirectRepository) this.component.redirectRepositoryProvider.get());
            }
            // Popup use case over the bio repository, which sits on a bio remote data source using
            // YLService.
            case 62:
                return new TelreTorPopupUseCase((YLBioRepository) this.component.bioRepositoryProvider.get());
            case 63:
                return new YLBioRepository((YLBioRemoteDataSource) this.component.bioRemoteDataSourceProvider.get());
            case 64:
                // Built with YLService via get(), so it pulls in the HTTP client when the popup
                // chain is first built.
                return new YLBioRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 65:
                // The favorite repository is shared by NativeActionDispatcher and FavoriteUseCase
                // through the same provider field.
                return new YLFavoriteRepository((YLFavoriteRemoteDataSource) this.component.favoriteRemoteDataSourceProvider.get());
            case 66:
                // Receives both the service and a Gson from the application module.
                return new YLFavoriteRemoteDataSource((YLService) this.component.ylServiceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
            case 67:
                // Shared by NativeActionDispatcher and ResolveRedirectLocationUseCase through the
                // same provider field.
                return new YLRedirectRepository((YLRedirectRemoteDataSource) this.component.redirectRemoteDataSourceProvider.get());
            case 68:
                return new YLRedirectRemoteDataSource((RedirectApiService) this.component.redirectApiServiceProvider.get());
            // A separate Retrofit service for redirects, produced by the network module from the
            // same Retrofit builder as YLService, so both go through the same HTTP client
            // provider.
            case 69:
                return NetworkModule_RedirectApiServiceFactory.redirectApiService(this.component.networkModule, (RetrofitBuilder) this.component.retrofitBuilderProvider.get());
            // Wraps the result-launcher object, so web search input screens are launched through
            // it.
            case 70:
                return new WebSearchInputScreenLauncher((AnywhereActivityResultLauncher) this.component.anywhereActivityResultLauncherProvider.get());
            case 71: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new NotificationChannelBuilder(context);
            }
            // Combines geo-push settings with the cloud messaging use case. Because that use case
            // takes ActivationManager eagerly, building the permission checker also builds
            // ActivationManager.
            case 72:
                return new NotificationPermissionChecker((GeoPushSettingsUseCase) this.component.geoPushSettingsUseCaseProvider.get(), (FirebaseCloudMessagingUseCase) this.component.firebaseCloudMessagingUseCaseProvider.get());
            case 73:
                return new GeoPushSettingsUseCase((NotificationRepository) this.component.notificationRepositoryProvider.get());
            // The service reaches this repository twice, once directly and once inside
            // YLAuthRemoteDataSource, so the repository can call it with or without the data
            // source.
            case 74:
                return new YLAuthRepository((YLAuthRemoteDataSource) this.component.authRemoteDataSourceProvider.get(), (AuthJSONMapper) this.component.authJsonMapperProvider.get(), (YLService) this.component.ylServiceProvider.get());
            case 75: {
                Object companion = YLAuthRemoteDataSource.Companion;
                return new YLAuthRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            }
            // The auth mapper uses the context, so it can be built without the network chain.
            case 76: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new AuthJSONMapper(context);
            }
            case 77:
                return new PermissionSerialExecutor();
            // Combines a platform health data source from HealthCareModule with an API data source
            // over YLService.
            case 78:
                return new HealthCareUseCase((HealthCareDataSource) this.component.healthCareDataSourceProvider.get(), (ApiDataSource) this.component.healthCareApiDataSourceProvider.get());
            // The module factory receives the context and the application scope, so work it
            // launches runs in that shared scope.
            case 79: {
                HealthCareModule healthCareModule = this.component.healthCareModule;
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(healthCareModule, context, (CoroutineScope) this.component.applicationScopeProvider.get());
            }
            case 80:
                return new ApiDataSource((YLService) this.component.ylServiceProvider.get());
            // The player pool is built from the context alone.
            case 81: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new ExoPlayerInstancePool(context);
            }
            // The catalog chain is use case, then repository, then a remote source over YLService
            // together with a no-argument CatalogMapper.
            case 82:
                return new CatalogUseCase((CatalogRepository) this.component.catalogRepositoryProvider.get());
            case 83:
                return new CatalogRepository((CatalogRemoteDataSource) this.component.catalogRemoteDataSourceProvider.get(), (CatalogMapper) this.component.catalogMapperProvider.get());
            case 84:
                return new CatalogRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 85:
                return new CatalogMapper();
            case 86:
                return new NotificationHistoryScreenLayoutUseCase((NotificationRepository) this.component.notificationRepositoryProvider.get());
            // The check-in chain mirrors the catalog one: use case, then repository, then a remote
            // source over YLService plus a no-argument mapper.
            case 87:
                return new CheckinUseCase((CheckinRepository) this.component.checkinRepositoryProvider.get());
            case 88:
                return new CheckinRepository((CheckinRemoteDataSource) this.component.checkinRemoteDataSourceProvider.get(), (CheckinMapper) this.component.checkinMapperProvider.get());
            case 89:
                return new CheckinRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 90:
                return new CheckinMapper();
            // The default manager helper's result is cast to YLDefaultManager here. If that helper
            // ever returned another type, this branch would throw ClassCastException.
            case 91:
                return new SKUUtil((YLDefaultManager) AppComponent.defaultManager(this.component));
            case 92:
                return new FavoriteUseCase((YLFavoriteRepository) this.component.favoriteRepositoryProvider.get());
            case 93:
                return new ShopDesignSettingsUseCase((GetApplicationDesignSettingsUseCase) this.component.getApplicationDesignSettingsUseCaseProvider.get());
            // Needs the application object, the navigation settings repository and DebugSettings,
            // so building it also builds the layout data source and its mapper.
            case 94:
                return new GetNavigationSettingsUseCase((BaseApplication) this.component.baseApplication(), (NavigationSettingsRepository) this.component.navigationSettingsRepositoryProvider.get(), (DebugSettings) this.component.debugSettingsProvider.get());
            // Same three inputs as the design settings repository; CheckUnsupportedDeviceUseCase
            // also reads this repository.
            case 95:
                return new NavigationSettingsRepository((LayoutRemoteDataSource) this.component.layoutRemoteDataSourceProvider.get(), (LayoutJsonMapper) this.component.layoutJsonMapperProvider.get(), (CoroutineScope) this.component.applicationScopeProvider.get());
            // Coupon chain: repository, then a data source over YLService and CouponMapper, then
            // the mapper over the component's Clock.
            case 96:
                return new CouponRepository((CouponDataSource) this.component.couponDataSourceProvider.get());
            case 97:
                return new CouponDataSource((YLService) this.component.ylServiceProvider.get(), (CouponMapper) this.component.couponMapperProvider.get());
            // CouponMapper takes time from the injected Clock, so supplying a different Clock
            // binding changes its idea of now.
            case 98:
                return new CouponMapper((Clock) this.component.clockProvider.get());
            // The Clock comes from the application module factory each time this branch runs.
            case 99:
                return ApplicationModule_ProvideClockFactory.provideClock(this.component.applicationModule);
            // Of the four coupon view mappers, only the history one needs the context; the others
            // take no arguments.
            case 100:
                return new CouponDetailViewMapper();
            case 101: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new CouponHistoryViewMapper(context);
            }
            case 102:
                return new CouponInUseViewMapper();
            case 103:
                return new CouponListViewMapper();
            // The three form validators each receive a value derived from the application context
            // module and nothing else.
            case 104:
                return new InputTextComponentValidator(ia.a_2.a(this.component.applicationContextModule));
            case 105:
                return new InputSelectComponentValidator(ia.a_2.a(this.component.applicationContextModule));
            case 106:
                return new InputDateComponentValidator(ia.a_2.a(this.component.applicationContextModule));
            // Assembles eight parameter mappers, each read through its own provider field, so
            // building this mapper builds all of them, shared ones included.
            case 107:
                return new FromLayoutInfoMapper(ia.a_2.a(this.component.applicationContextModule), (TextParamsMapper) this.component.textParamsMapperProvider.get(), (ImageParamsMapper) this.component.imageParamsMapperProvider.get(), (InputTextParamsMapper) this.component.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) this.component.bottomSheetParamsMapperProvider.get(), (BottomSheetShopParamsMapper) this.component.bottomSheetShopParamsMapperProvider.get(), (DateParamsMapper) this.component.dateParamsMapperProvider.get(), (AddressParamsMapper) this.component.addressParamsMapperProvider.get(), (NameParamsMapper) this.component.nameParamsMapperProvider.get());
            case 108:
                return new TextParamsMapper(ia.a_2.a(this.component.applicationContextModule));
            case 109:
                return new ImageParamsMapper(ia.a_2.a(this.component.applicationContextModule));
            case 110:
                return new InputTextParamsMapper(ia.a_2.a(this.component.applicationContextModule));
            case 111:
                return new BottomSheetParamsMapper(ia.a_2.a(this.component.applicationContextModule));
            // Reuses the bottom-sheet mapper, so the shop variant relies on the same mapper as
            // plain bottom sheets.
            case 112:
                return new BottomSheetShopParamsMapper(ia.a_2.a(this.component.applicationContextModule), (BottomSheetParamsMapper) this.component.bottomSheetParamsMapperProvider.get());
            case 113:
                return new DateParamsMapper(ia.a_2.a(this.component.applicationContextModule));
            // Depends on both the input-text and bottom-sheet mappers, so it is built after both
            // of them.
            case 114:
                return new AddressParamsMapper(ia.a_2.a(this.component.applicationContextModule), (InputTextParamsMapper) this.component.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) this.component.bottomSheetParamsMapperProvider.get());
            // Shares the input-text mapper with the address mapper.
            case 115:
                return new NameParamsMapper(ia.a_2.a(this.component.applicationContextModule), (InputTextParamsMapper) this.component.inputTextParamsMapperProvider.get());
            // The context is read twice, once for each Google Play services client, and each read
            // goes through the same b7.b_2.a step before its factory receives it.
            case 116: {
                Object companion = LocationRepository.Companion;
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                FusedLocationProviderClient locationClient = ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(this.component.applicationModule, context);
                Context settingsContext = this.component.applicationContextModule.X;
                b7.b_2.a(settingsContext);
                SettingsClient settingsClient = ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(this.component.applicationModule, settingsContext);
                return new LocationRepository(locationClient, settingsClient);
            }
            // Another thin wrapper over the application design settings use case.
            case 117:
                return new AnimationLayoutDesignSettingUseCase((GetApplicationDesignSettingsUseCase) this.component.getApplicationDesignSettingsUseCaseProvider.get());
            // The PDF.js reader chain is use case, then repository, then the book preview remote
            // source over YLService.
            case 118:
                return new PdfJsReaderUseCase((BookPdfJsReaderRepository) this.component.bookPdfJsReaderRepositoryProvider.get());
            case 119:
                return new BookPdfJsReaderRepository((BookPreviewRemoteDataSource) this.component.bookPreviewRemoteDataSourceProvider.get());
            // BookReaderRepository also reads this preview source through the same provider field.
            case 120:
                return new BookPreviewRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // The scroll menu data source takes YLService eagerly, and the mapper that follows
            // needs only the context.
            case 121:
                return new ScrollMenuRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 122: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new ScrollMenuDataMapper(context);
            }
            // PermissionRepository is created inline over the DataStore-backed permission source,
            // so each WelcomeUseCase built here gets its own repository instance.
            case 123:
                return new WelcomeUseCase((BaseApplication) this.component.baseApplication(), AppComponent.defaultManager(this.component), new PermissionRepository((PermissionDataStoreDataSource) this.component.permissionDataStoreDataSourceProvider.get()), (WelcomeSettingsRepository) this.component.welcomeSettingsRepositoryProvider.get());
            case 124: {
                Object companion = PermissionDataStoreDataSource.Companion;
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new PermissionDataStoreDataSource(context);
            }
            // Reads welcome settings from the same activation data source and mapper as the launch
            // info and review repositories.
            case 125:
                return new WelcomeSettingsRepository((ActivationRemoteDataSource) this.component.activationRemoteDataSourceProvider.get(), (ActivationJsonMapper) this.component.activationJsonMapperProvider.get());
            // Web-search settings chain: use case, then repository, then a remote source combining
            // YLService with a no-argument info mapper.
            case 126:
                return new GetWebSearchSettingsUseCase((WebSearchRepository) this.component.webSearchRepositoryProvider.get());
            case 127:
                return new WebSearchRepository((WebSearchRemoteDataSource) this.component.webSearchRemoteDataSourceProvider.get());
            case 128:
                return new WebSearchRemoteDataSource((YLService) this.component.ylServiceProvider.get(), (WebSearchInfoMapper) this.component.webSearchInfoMapperProvider.get());
            case 129:
                return new WebSearchInfoMapper();
            // History chain for web search: repository, then local source, then DAO, then a
            // database built by its own module, separate from the shared Room configuration.
            case 130:
                return new WebSearchHistoryRepository((WebSearchHistoryLocalDataSource) this.component.webSearchHistoryLocalDataSourceProvider.get());
            case 131:
                return new WebSearchHistoryLocalDataSource((WebSearchHistoryDao) this.component.webSearchHistoryDaoProvider.get());
            // The database needs only the context, so this branch does not touch the network
            // chain.
            case 132:
                return WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory.provideWebSearchHistoryDao(this.component.webSearchDatabaseModule, (WebSearchDatabase) this.component.webSearchDatabaseProvider.get());
            case 133: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory.provideWebSearchDatabase(this.component.webSearchDatabaseModule, context);
            }
            // Built without dependencies.
            case 134:
                return new BuildSearchUrlUseCase();
            // Wraps the layout remote data source; SyncLayoutSettingsUseCase is its consumer here.
            case 135:
                return new LayoutSettingsRepository((LayoutRemoteDataSource) this.component.layoutRemoteDataSourceProvider.get());
            // Shares the barcode history repository with YLBoomerangAppSettings.
            case 136:
                return new YLBarcodeReaderHistoryUseCase((YLBarcodeReaderHistoryRepository) this.component.barcodeReaderHistoryRepositoryProvider.get());
            // The book chain is use case, then repository, then a remote source over YLService.
            case 137:
                return new YLBookUseCase((YLBookRepository) this.component.bookRepositoryProvider.get());
            case 138:
                return new YLBookRepository((BookRemoteDataSource) this.component.bookRemoteDataSourceProvider.get());
            case 139:
                return new BookRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 140: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new YLCouponManager(context);
            }
            // Combines read-notification and notification-history use cases, so building it builds
            // both chains, including NotificationRepository and the geofence manager.
            case 141:
                return new StartupNotificationUseCase((ReadNotificationUseCase) this.component.readNotificationUseCaseProvider.get(), (NotificationHistoryUseCase) this.component.notificationHistoryUseCaseProvider.get());
            case 142:
                return new SyncLayoutSettingsUseCase((LayoutSettingsRepository) this.component.layoutSettingsRepositoryProvider.get());
            case 143:
                return new CheckUnsupportedDeviceUseCase((NavigationSettingsRepository) this.component.navigationSettingsRepositoryProvider.get());
            // Needs both the remote search repository and the local history repository, so
            // building it touches both the network chain and the Room configuration.
            case 144:
                return new YLPrSearchUseCase((BaseApplication) this.component.baseApplication(), (YLPrSearchRepository) this.component.prSearchRepositoryProvider.get(), (YLPrSearchHistoryRepository) this.component.prSearchHistoryRepositoryProvider.get());
            case 145:
                return new YLPrSearchRepository((YLService) this.component.ylServiceProvider.get());
            case 146:
                return new CatalogDesignSettingsUseCase((GetApplicationDesignSettingsUseCase) this.component.getApplicationDesignSettingsUseCaseProvider.get());
            case 147:
                return new ResolveRedirectLocationUseCase((YLRedirectRepository) this.component.redirectRepositoryProvider.get());
            // Only the list use case needs a context-derived value; the map use case takes no
            // arguments.
            case 148:
                return new YLShopListUseCase(ia.a_2.a(this.component.applicationContextModule));
            case 149:
                return new YLShopMapUseCase();
            // Entry point of the data-side atom chain: page repository, then layout and property
            // data sources plus LayoutMapper, then BlockMapper, then per-block mappers, then
            // ItemMapperDispatcher, then per-item mappers.
            case 150:
                return new FetchPageUseCase((BaseApplication) this.component.baseApplication(), (AtomPageRepository) this.component.atomPageRepositoryProvider.get());
            case 151:
                return new AtomPageRepository((AtomLayoutRemoteDataSource) this.component.atomLayoutRemoteDataSourceProvider.get(), (AtomPropertyRemoteDataSource) this.component.atomPropertyRemoteDataSourceProvider.get(), (LayoutMapper) this.component.layoutMapperProvider.get());
            case 152:
                return new AtomLayoutRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 153:
                return new AtomPropertyRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // The layout appearance mapper comes from a static component helper called on each
            // use, while BlockMapper comes from its provider field.
            case 154:
                return new LayoutMapper(AppComponent.layoutAppearanceMapper(this.component), (BlockMapper) this.component.blockMapperProvider.get());
            case 155:
                return new FontAppearanceMapper();
            // These block mappers belong to the data-layer mapper package. The imports bind the
            // short names CarouselBlockMapper, PointCardBlockMapper and others to
            // presentation-layer classes, so the data versions must be written fully qualified or
            // the wrong type would be cast.
            case 156:
                return new BlockMapper((GridBlockMapper) this.component.gridBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper) this.component.horizontalScrollBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper) this.component.carouselBlockMapperProvider.get(), (TitleBlockMapper) this.component.titleBlockMapperProvider.get(), (TitleButtonBlockMapper) this.component.titleButtonBlockMapperProvider.get(), (ButtonBlockMapper) this.component.buttonBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper) this.component.pointCardBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper) this.component.videoBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper) this.component.healthCareBlockMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper) this.component.webSearchBlockMapperProvider.get());
            // The data-layer grid mapper keeps its short name because the data package is the one
            // imported for GridBlockMapper.
            case 157:
                return new GridBlockMapper(AppComponent.layoutAppearanceMapper(this.component), (ItemMapperDispatcher) this.component.itemMapperDispatcherProvider.get());
            // Takes fourteen data-layer item mappers, each through its own provider field, so
            // building the dispatcher builds every item mapper, the shared ImageMapper and the
            // DataSourceFlowBuilder.
            case 158:
                return new ItemMapperDispatcher((HorizontalAItemMapper) this.component.horizontalAItemMapperProvider.get(), (HorizontalBItemMapper) this.component.horizontalBItemMapperProvider.get(), (HorizontalCItemMapper) this.component.horizontalCItemMapperProvider.get(), (VerticalAItemMapper) this.component.verticalAItemMapperProvider.get(), (VerticalBItemMapper) this.component.verticalBItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper) this.component.verticalCItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper) this.component.verticalDItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper) this.component.verticalEItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper) this.component.imageAItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper) this.component.textAItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper) this.component.videoAItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper) this.component.cardAItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper) this.component.cardBItemMapperProvider.get(), (li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper) this.component.cardCItemMapperProvider.get());
            // Every data-layer item mapper is built the same way: appearance mapper from the
            // helper, a new AccessoryMapper and ActionMapper per instance, and the shared
            // ImageMapper and DataSourceFlowBuilder providers.
            case 159:
                return new HorizontalAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 160:
                return new ImageMapper();
            // Wraps the atom data remote source, which takes YLService eagerly, so any item mapper
            // built here pulls in the network chain.
            case 161:
                return new DataSourceFlowBuilder((AtomDataRemoteDataSource) this.component.atomDataRemoteDataSourceProvider.get());
            case 162:
                return new AtomDataRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 163:
                return new HorizontalBItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 164:
                return new HorizontalCItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 165:
                return new VerticalAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 166:
                return new VerticalBItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            // Fully qualified because the imported short name VerticalCItemMapper refers to the
            // presentation-layer class; the same applies to the data-layer mappers for VerticalD
            // up to CardC.
            case 167:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 168:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 169:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 170:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 171:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 172:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 173:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 174:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 175:
                return new li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper(AppComponent.layoutAppearanceMapper(this.component), new AccessoryMapper(), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            // Both the horizontal scroll and carousel data mappers reuse ItemMapperDispatcher, so
            // they map items exactly as grid blocks do.
            case 176:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper(AppComponent.layoutAppearanceMapper(this.component), (ItemMapperDispatcher) this.component.itemMapperDispatcherProvider.get());
            case 177:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper(AppComponent.layoutAppearanceMapper(this.component), (ItemMapperDispatcher) this.component.itemMapperDispatcherProvider.get());
            // The title and button mappers need only the appearance mapper and, where actions
            // exist, a fresh ActionMapper.
            case 178:
                return new TitleBlockMapper(AppComponent.layoutAppearanceMapper(this.component));
            case 179:
                return new TitleButtonBlockMapper(AppComponent.layoutAppearanceMapper(this.component), new ActionMapper());
            case 180:
                return new ButtonBlockMapper(AppComponent.layoutAppearanceMapper(this.component), new ActionMapper());
            // The only block mapper that also takes a Gson and the cookie manager from the
            // application module, alongside the shared image mapper and flow builder.
            case 181:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.component.applicationModule), AppComponent.layoutAppearanceMapper(this.component), new ActionMapper(), (ImageMapper) this.component.imageMapperProvider.get(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 182:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper(AppComponent.layoutAppearanceMapper(this.component));
            // The health care and web search data mappers take the DataSourceFlowBuilder, so they
            // also depend on the atom data remote source.
            case 183:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper(AppComponent.layoutAppearanceMapper(this.component), new ActionMapper(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            case 184:
                return new li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper(AppComponent.layoutAppearanceMapper(this.component), new ActionMapper(), (DataSourceFlowBuilder) this.component.dataSourceFlowBuilderProvider.get());
            // The presentation-side page, space and group mappers all receive the collection from
            // the component's blockMappers helper rather than individual provider fields.
            case 185:
                return new BasicPageBlueprintMapper(AppComponent.blockMappers(this.component));
            case 186:
                return new MainSpaceMapper(AppComponent.blockMappers(this.component));
            case 187:
                return new WrapGroupMapper(AppComponent.blockMappers(this.component));
            case 188:
                return new VerticalGroupMapper(AppComponent.blockMappers(this.component));
            // Presentation fallback for unknown blocks, built from the resources helper.
            case 189:
                return new UnknownBlockMapper(AppComponent.resources(this.component));
            // Presentation-side title, title-button and button mappers are written fully qualified
            // because the imports bind those short names to the data-layer classes.
            case 190:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();
            case 191:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();
            case 192:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();
            // The presentation grid mapper takes the item mapper collection from the itemMappers
            // helper, the resources and the application scope.
            case 193:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(AppComponent.itemMappers(this.component), AppComponent.resources(this.component), (CoroutineScope) this.component.applicationScopeProvider.get());
            // Presentation fallback for unknown items, built from the resources helper like the
            // unknown block mapper.
            case 194:
                return new UnknownItemMapper(AppComponent.resources(this.component));
            // Presentation item mappers need no arguments; the horizontal and first vertical ones
            // are qualified because their short names are bound to data-layer imports.
            case 195:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper();
            case 196:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper();
            case 197:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper();
            case 198:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper();
            case 199:
                return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper();
            // From VerticalC onward the short names refer to imported presentation classes, so no
            // qualification is needed.
            case 200:
                return new VerticalCItemMapper();
            case 201:
                return new VerticalDItemMapper();
            case 202:
                return new VerticalEItemMapper();
            case 203:
                return new ImageAItemMapper();
            case 204:
                return new TextAItemMapper();
            case 205:
                return new VideoAItemMapper();
            case 206:
                return new CardAItemMapper();
            case 207:
                return new CardBItemMapper();
            case 208:
                return new CardCItemMapper();
            // Short names here are the imported presentation-side mappers, built like the
            // presentation grid mapper.
            case 209:
                return new HorizontalScrollBlockMapper(AppComponent.itemMappers(this.component), AppComponent.resources(this.component), (CoroutineScope) this.component.applicationScopeProvider.get());
            case 210:
                return new CarouselBlockMapper(AppComponent.itemMappers(this.component), AppComponent.resources(this.component), (CoroutineScope) this.component.applicationScopeProvider.get());
            case 211:
                return new PointCardBlockMapper(AppComponent.resources(this.component));
            // The permission checker is built per call from HealthCareModule with the context,
            // while the use case comes through its provider field.
            case 212: {
                android.content.res.Resources resources = AppComponent.resources(this.component);
                HealthCareUseCase healthCareUseCase = (HealthCareUseCase) this.component.healthCareUseCaseProvider.get();
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new HealthCareBlockMapper(resources, healthCareUseCase, HealthCareModule_ProvideHealthCarePermissionCheckerFactory.provideHealthCarePermissionChecker(this.component.healthCareModule, context));
            }
            case 213:
                return new WebSearchBlockMapper();
            case 214:
                return new VideoBlockMapper();
            case 215:
                return new BookDetailUseCase((BookDetailRepository) this.component.bookDetailRepositoryProvider.get());
            // Book detail chain: use case, then repository, then a remote source over YLService.
            case 216:
                return new BookDetailRepository((BookDetailRemoteDataSource) this.component.bookDetailRemoteDataSourceProvider.get());
            case 217:
                return new BookDetailRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            case 218:
                // Shares the book preview remote source with the PDF.js repository.
                return new BookReaderRepository((BookPreviewRemoteDataSource) this.component.bookPreviewRemoteDataSourceProvider.get());
            // The client is fetched before the context, so building this repository builds the
            // HTTP client and ActivationManager first.
            case 219: {
                OkHttpClient httpClient = (OkHttpClient) this.component.httpClientProvider.get();
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new BookRemotePdfRepository(httpClient, context);
            }
            // Takes the image loader through its provider, so the image repository and the
            // download repository both work with what the image loader provider returns.
            case 220: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                return new BookRemoteImageRepository(context, (ImageLoader) this.component.imageLoaderProvider.get());
            }
            // The context is read twice, once for the repository itself and once for the
            // application module's download manager factory.
            case 221: {
                Context context = this.component.applicationContextModule.X;
                b7.b_2.a(context);
                Context downloadContext = this.component.applicationContextModule.X;
                b7.b_2.a(downloadContext);
                return new BookDownloadRepository(context, ApplicationModule_DownloadManagerFactory.downloadManager(this.component.applicationModule, downloadContext), (ImageLoader) this.component.imageLoaderProvider.get());
            }
            // The book reader state DAO is the last DAO built from the shared Room configuration.
            case 222:
                return RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(this.component.roomModule, (RoomDatabaseConfiguration) this.component.roomDatabaseConfigurationProvider.get());
            // WebViewUseCase wraps a repository that takes YLService directly, with no separate
            // data source in between.
            case 223:
                return new WebViewUseCase((WebViewRepository) this.component.webViewRepositoryProvider.get());
            case 224:
                return new WebViewRepository((YLService) this.component.ylServiceProvider.get());
            case 225:
                return new WebViewDesignSettingsUseCase((GetApplicationDesignSettingsUseCase) this.component.getApplicationDesignSettingsUseCaseProvider.get());
            // The animation chain is use case, then repository, then a remote source over
            // YLService.
            case 226:
                return new AnimationLayoutUseCase((AnimationLayoutRepository) this.component.animationLayoutRepositoryProvider.get());
            case 227:
                return new AnimationLayoutRepository((AnimationRemoteDataSource) this.component.animationRemoteDataSourceProvider.get());
            case 228:
                return new AnimationRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // The point card chain follows the same three steps over YLService.
            case 229:
                return new PointCard1UseCase((PointCard1Repository) this.component.pointCard1RepositoryProvider.get());
            case 230:
                return new PointCard1Repository((PointCard1RemoteDataSource) this.component.pointCard1RemoteDataSourceProvider.get());
            case 231:
                return new PointCard1RemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // The photo chain is use case, then repository, then a remote source over YLService.
            case 232:
                return new YLPhotoUseCase((YLPhotoRepository) this.component.photoRepositoryProvider.get());
            case 233: {
                Object companion = YLPhotoRepository.Companion;
                return new YLPhotoRepository((YLPhotoRemoteDataSource) this.component.photoRemoteDataSourceProvider.get());
            }
            case 234:
                return new YLPhotoRemoteDataSource((YLService) this.component.ylServiceProvider.get());
            // Reached for any id outside 0 to 234; the AssertionError carries the bad id, so a
            // mismatch between the component and this switch fails at the first get() call.
            default:
                throw new AssertionError(this.providerId);
        }
    }
}

/*
 * Packs many unrelated no-argument callbacks into one Function0. The constructor stores a receiver
 * and a numeric id, and invoke() switches on the id, casts the receiver to the type that case
 * expects, and runs that case's action. Most cases either act on the receiver and return Unit, or
 * read a value from it, such as fragment arguments, view model state or a wrapped flow. The
 * largest case turns an SVG read from a buffered source into a coil3 DecodeResult sized to the
 * request, and another collects classpath roots from a ClassLoader. Any throwable, checked ones
 * included, leaves invoke() unchanged.
 */
package dispatch;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import coil3.Image_androidKt;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import R6.h0_2;
import R6.z_2;

import V6.S5_2;
import kotlin.ExceptionsKt;

import coil3.request.Options;

import W6.D_2;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import X5.J0_2;
import X5.U_2;
import X5.f0_2;

import okio.Path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import androidx.core.os.BundleCompat;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.SavedStateHandleSupport;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel$isAppearanceLightStatusBars_delegate$lambda$1$$inlined$map$1;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1;
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface;
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.music.presentation.MusicFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerAdapter;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

import okio.BufferedSource;

import kotlin.text.StringsKt;

/**
 * Each instance stands for one callback: the pair of functionId and receiver fixes which action
 * invoke() runs and on which object.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke(). Values 0 to 28 have their own branch, and every other
     * value falls to the default branch.
     */
    public final int functionId;
    /**
     * Each branch casts this to its own type, so a receiver that doesn't match the id fails with
     * ClassCastException when invoke() runs, not at construction.
     */
    public final Object receiver;

    public DispatchFunction(Object obj, int i) {
        this.functionId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // The try spans every branch, so checked exceptions such as IOException from getResources
        // or URISyntaxException from toURI can escape a method that declares none.
        try {
            Object unit = Unit.INSTANCE;
            Object obj = this.receiver;
            switch (this.functionId) {
                case 0:
                    ((WebChromeClient.CustomViewCallback) obj).onCustomViewHidden();
                    return unit;
                case 1: {
                    // Reads decoder.a for the source, decoder.b for the request options, and
                    // decoder.c, decoder.d and decoder.e as flags that steer sizing, rasterizing
                    // and density scaling below.
                    Y4.d_2 decoder = (Y4.d_2) obj;
                    BufferedSource source = decoder.a.source();
                    h0_2 parsed;
                    Throwable failure;
                    // Parse the source and always close it, keeping a close failure as suppressed
                    parse: {
                        try {
                            parsed = D_2.a(source);
                        } catch (Throwable th) {
                            try {
                                source.close();
                            } catch (Throwable closeFailure) {
                                ExceptionsKt.addSuppressed(th, closeFailure);
                            }
                            failure = th;
                            parsed = null;
                            break parse;
                        }
                        try {
                            source.close();
                            failure = null;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // A parse failure wins, and a close failure that followed it has already been
                    // added as suppressed. If parsing succeeded but close failed, the close
                    // failure is thrown and the parsed value is dropped.
                    if (failure != null) {
                        throw failure;
                    }
                    z_2 svg = (z_2) parsed.Y;
                    f0_2 root = (U_2) svg.Y;
                    // A null root aborts the decode with IllegalArgumentException. The same check
                    // is repeated before each later read of svg.Y.
                    if (root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    U0.b_2 viewBox = root.o;
                    // The rectangle's right and bottom come from viewBox.c() and viewBox.d(), so
                    // the four-element array below holds left, top, right and bottom in that
                    // order.
                    RectF rectF = viewBox == null ? null : new RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d());
                    float[] viewBoxBounds = null;
                    if (rectF != null) {
                        viewBoxBounds = new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom};
                    }
                    float width;
                    float height;
                    // With decoder.c set and bounds present, the size is the bounds' extent, so
                    // bounds 10,10,34,58 give 24 by 48. Otherwise the size comes from svg.u() and
                    // may be zero or negative.
                    if (decoder.c && viewBoxBounds != null) {
                        width = viewBoxBounds[2] - viewBoxBounds[0];
                        height = viewBoxBounds[3] - viewBoxBounds[1];
                    } else {
                        if (svg.Y == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        width = svg.u().d;
                        if (svg.Y == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        height = svg.u().e;
                    }
                    Options options = decoder.b;
                    // Scales only when decoder.e is set and the requested size is Size.ORIGINAL.
                    // Non-positive sizes are left alone so the 512 fallback below still applies.
                    // For example, 24 at density 2.0 becomes 48.
                    if (decoder.e && Intrinsics.areEqual(options.getSize(), coil3.size.Size.ORIGINAL)) {
                        float density = options.getContext().getResources().getDisplayMetrics().density;
                        if (width > 0.0f) {
                            width *= density;
                        }
                        if (height > 0.0f) {
                            height *= density;
                        }
                    }
                    // Non-positive sizes become 512 here, so a document with width 0 and height 30
                    // at density 1 asks for 512 by 30.
                    int targetWidth = width > 0.0f ? kotlin.math.MathKt.roundToInt(width) : 512;
                    int targetHeight = height > 0.0f ? kotlin.math.MathKt.roundToInt(height) : 512;
                    coil3.size.Size size = options.getSize();
                    coil3.size.Size maxSize = coil3.request.ImageRequestsKt.getMaxBitmapSize(options);
                    coil3.size.Scale scale = options.getScale();
                    // The returned long packs the bitmap width in its high 32 bits and the height
                    // in its low 32 bits, as the next two lines unpack. For example,
                    // 0x000000C8_00000064 yields 200 by 100.
                    long packedSize = S5_2.a(targetWidth, targetHeight, size, scale, maxSize);
                    int bitmapWidth = (int) (packedSize >> 32);
                    int bitmapHeight = (int) (packedSize & 0xffffffffL);
                    // When both sizes are positive, the bitmap size is replaced by one that keeps
                    // the document's aspect ratio. When either is non-positive, the unpacked size
                    // is used unchanged.
                    if (width > 0.0f && height > 0.0f) {
                        float widthRatio = bitmapWidth / width;
                        float heightRatio = bitmapHeight / height;
                        // Ordinal 0 of coil3 Scale (FILL) takes the larger ratio and ordinal 1
                        // (FIT) the smaller. For a 100 by 50 document and a 200 by 200 packed
                        // size, the ratios are 2 and 4, so FILL gives 400 by 200 and FIT gives 200
                        // by 100.
                        int ordinal = scale.ordinal();
                        float multiplier;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        // The int cast truncates, so a multiplier of 2.5 on a width of 33 gives
                        // 82, not 83.
                        bitmapWidth = (int) (multiplier * width);
                        bitmapHeight = (int) (multiplier * height);
                        // When the document has no bounds of its own, the root receives a
                        // rectangle from 0,0 to the possibly density-scaled width and height used
                        // for the ratios above.
                        if (viewBoxBounds == null) {
                            f0_2 boxRoot = (U_2) svg.Y;
                            if (boxRoot == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            boxRoot.o = new U0.b_2(0.0f, 0.0f, width, height);
                        }
                    }
                    // These assignments run after svg.u() was read, so they cannot change the
                    // width and height already computed.
                    U_2 widthRoot = (U_2) svg.Y;
                    if (widthRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    widthRoot.r = J0_2.s("100%");
                    U_2 heightRoot = (U_2) svg.Y;
                    if (heightRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightRoot.s = J0_2.s("100%");
                    // Only a non-null CSS string replaces parsed.Z. Without one, the image below
                    // gets whatever parsed.Z held after parsing.
                    String css = coil3.svg.ImageRequests_androidKt.getCss(options);
                    if (css != null) {
                        h0_2 renderOptions = new h0_2(16);
                        Eb.c_2 cssParser = new Eb.c_2(2);
                        X5.c_2 cssSource = new X5.c_2(css);
                        cssSource.Y();
                        renderOptions.Y = cssParser.h(cssSource);
                        parsed.Z = renderOptions;
                    }
                    Y4.e_2 image = new Y4.e_2(svg, (h0_2) parsed.Z, bitmapWidth, bitmapHeight);
                    coil3.Image result = image;
                    // When decoder.d is set, the document is drawn once into an ARGB_8888 bitmap
                    // of the computed size, and that bitmap is returned instead of the vector
                    // image. The same flag becomes the DecodeResult's isSampled value.
                    boolean rasterize = decoder.d;
                    if (rasterize) {
                        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        image.b(new Canvas(createBitmap));
                        result = Image_androidKt.asImage(createBitmap);
                    }
                    return new coil3.decode.DecodeResult(result, rasterize);
                }
                case 2:
                    return new Y5.a_2((Y5.b_2) obj);
                case 3:
                    Zg.f_2 fileSystem = (Zg.f_2) obj;
                    ClassLoader classLoader = fileSystem.Z;
                    // Looking up the empty resource name lists the class loader's root locations.
                    // Only URLs with the "file" protocol become entries, each paired with
                    // fileSystem.d0, and other protocols are skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable<URL> list = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        Intrinsics.checkNotNull(url);
                        kotlin.Pair directoryRoot = null;
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String file = new File(url.toURI()).toString();
                            Intrinsics.checkNotNullExpressionValue(file, "toString(...)");
                            directoryRoot = new kotlin.Pair(fileSystem.d0, Path.get(file, false));
                        }
                        if (directoryRoot != null) {
                            arrayList.add(directoryRoot);
                        }
                    }
                    // Each manifest URL marks a jar on the class path. Only URLs starting with
                    // "jar:file:" and containing "!" are used.
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifestResources, "getResources(...)");
                    Iterable<URL> manifestUrls = Collections.list(manifestResources);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    for (URL manifestUrl : manifestUrls) {
                        Intrinsics.checkNotNull(manifestUrl);
                        String manifestUrlString = manifestUrl.toString();
                        Intrinsics.checkNotNullExpressionValue(manifestUrlString, "toString(...)");
                        kotlin.Pair jarRoot = null;
                        if (StringsKt.startsWith(manifestUrlString, "jar:file:", false)) {
                            int separatorIndex = manifestUrlString.lastIndexOf("!");
                            if (separatorIndex != -1) {
                                // Dropping the first four characters removes "jar:", and cutting
                                // at the last "!" removes the entry path. So
                                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
                                // "file:/a/b.jar", which File turns into "/a/b.jar".
                                String substring = manifestUrlString.substring(4, separatorIndex);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                String jarPath = new File(URI.create(substring)).toString();
                                Intrinsics.checkNotNullExpressionValue(jarPath, "toString(...)");
                                jarRoot = new kotlin.Pair(Zg.b_2.d(Path.get(jarPath, false), fileSystem.d0, new app.mapper.SwitchMapper(2)), Zg.f_2.f0);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first in the returned list, followed by jar roots, each
                    // group in class-loader order.
                    return kotlin.collections.CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) jarRoots);
                case 4:
                    androidx.savedstate.SavedStateRegistryOwner owner = (androidx.savedstate.SavedStateRegistryOwner) obj;
                    // Registers a Recreator on the owner's lifecycle, so it observes the owner's
                    // later lifecycle events.
                    owner.getLifecycle().addObserver(new androidx.savedstate.Recreator(owner));
                    return unit;
                case 5:
                    ((YLShareMenuDialog) obj).isProcessing = false;
                    return unit;
                case 6:
                    ((androidx.lifecycle.j) obj).m = null;
                    return unit;
                case 7:
                    // Returns the SavedStateHandles view model held by the owner's ViewModelStore.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
                case 8:
                    ((YLAuthViewModel) obj).reloadData();
                    return unit;
                case 9:
                    YLCheckinDialog.Companion checkinCompanion = YLCheckinDialog.Companion;
                    ((YLCheckinDialog) obj).dismiss();
                    return unit;
                case 10:
                    YLShopMapFragment._access$showShopSearchDialog((YLShopMapFragment) obj);
                    return unit;
                case 11:
                    // Wraps the flow returned by observe(), so each call builds a new wrapper
                    // around a fresh observe() result.
                    return new NoNavigationBarActivityViewModel$isAppearanceLightStatusBars_delegate$lambda$1$$inlined$map$1(((GetApplicationDesignSettingsUseCase) obj).observe());
                case 12:
                    return Boolean.valueOf(((SplashViewModel) obj).previewChecker.isPreviewYappli());
                case 13:
                    YLMainViewModel.UiState.Content.Main main = (YLMainViewModel.UiState.Content.Main) obj;
                    // Because | binds tighter than ?:, the result is 0 when the soft keyboard is
                    // shown or the content is hidden, and 1 only when it is visible with no
                    // keyboard.
                    return Float.valueOf(main.getShowSoftKeyboard() | (!main.isVisible) ? 0.0f : 1.0f);
                case 14:
                    YLMainViewModel.UiState.Content.MusicPlayer musicPlayer = (YLMainViewModel.UiState.Content.MusicPlayer) obj;
                    // The value falls as progress grows. A visible player at progress 0.25 gives
                    // 0.75, and a hidden one always gives 0.
                    return Float.valueOf(musicPlayer.isVisible ? 1.0f - musicPlayer.progress : 0.0f);
                case 15:
                    ((kotlin.jvm.functions.Function1) obj).invoke("");
                    return unit;
                case 16:
                    YLWelcomeWebFragment.Companion welcomeWebCompanion = YLWelcomeWebFragment.Companion;
                    YLWelcomeWebFragment welcomeWebFragment = (YLWelcomeWebFragment) obj;
                    WelcomeWebData welcomeWebData;
                    // From API 33 the arguments are read through BundleCompat; earlier versions read
                    // the "welcome_web_data" parcelable. Missing data yields a default
                    // WelcomeWebData.
                    if (Build.VERSION.SDK_INT >= 33) {
                        welcomeWebData = BundleCompat.getParcelable(welcomeWebFragment.requireArguments(), "welcome_web_data", WelcomeWebData.class);
                    } else {
                        welcomeWebData = (WelcomeWebData) welcomeWebFragment.requireArguments().getParcelable("welcome_web_data");
                    }
                    return welcomeWebData == null ? new WelcomeWebData(null, null, 3, null) : welcomeWebData;
                case 17:
                    YLPhotoPagerDialog.Companion photoPagerCompanion = YLPhotoPagerDialog.Companion;
                    YLPhotoPagerDialog photoPagerDialog = (YLPhotoPagerDialog) obj;
                    FragmentManager childFragmentManager = photoPagerDialog.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The adapter gets the dialog's child fragment manager, so its pages live
                    // inside the dialog's own fragment hierarchy.
                    return new YLPhotoPagerAdapter(childFragmentManager);
                case 18:
                    // Returns the receiver unchanged, as cases 19 and 25 also do in their own
                    // ways: 19 returns the fragment's activity, which may be null if the fragment
                    // is detached.
                    return (OkHttpClient) obj;
                case 19:
                    return ((Fragment) obj).getActivity();
                case 20:
                    MusicFragment.Companion musicCompanion = MusicFragment.Companion;
                    // Missing arguments and a missing "BUNDLE_REQUEST_URL" key both yield an empty
                    // string, so callers never get null.
                    Bundle musicArguments = ((MusicFragment) obj).getArguments();
                    if (musicArguments == null) {
                        return "";
                    }
                    String string = musicArguments.getString("BUNDLE_REQUEST_URL");
                    return string == null ? "" : string;
                case 21:
                    YLBaseFragment.Companion baseFragmentCompanion = YLBaseFragment.Companion;
                    ((YLBaseFragment) obj).reloadData();
                    return unit;
                case 22:
                    ((MutableIntState) obj).setIntValue(0);
                    return unit;
                case 23:
                    YappliReviewDialogFragment.Companion reviewDialogCompanion = YappliReviewDialogFragment.Companion;
                    YappliReviewDialogFragment yappliReviewDialogFragment = (YappliReviewDialogFragment) obj;
                    Bundle reviewArguments = yappliReviewDialogFragment.getArguments();
                    // A missing argument bundle, a missing key, and a value of any other type all
                    // fall back to ReviewTrigger.Type.NOTHING.
                    Object serializable = reviewArguments != null ? reviewArguments.getSerializable("usedTriggerTypeName") : null;
                    if (!(serializable instanceof ReviewTrigger.Type)) {
                        serializable = null;
                    }
                    ReviewTrigger.Type type = (ReviewTrigger.Type) serializable;
                    if (type == null) {
                        type = ReviewTrigger.Type.NOTHING;
                    }
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = yappliReviewDialogFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                    // The copy is needed because type is reassigned above, and a Java lambda may
                    // capture only an effectively final local.
                    ReviewTrigger.Type usedTriggerType = type;
                    // Returns creation extras whose callback hands the trigger type to the
                    // assisted factory, so the view model is built with the type read from the
                    // arguments.
                    return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, (YappliReviewDialogViewModel.ViewModelAssistedFactory factory) -> factory.create(usedTriggerType));
                case 24:
                    int stable = YLHomeMosaicFragment.$stable;
                    Bundle mosaicArguments = ((YLHomeMosaicFragment) obj).getArguments();
                    // Missing arguments and a feed that comes back null both end in
                    // InvalidParameterException, so this case never returns null.
                    if (mosaicArguments != null) {
                        com.google.gson.Gson gson = YLGsonUtil.gson();
                        String feedJson = mosaicArguments.getString("feed");
                        YLHomeJSON.Feed feed = (YLHomeJSON.Feed) (gson == null ? gson.fromJson(feedJson, YLHomeJSON.Feed.class) : GsonInstrumentation.fromJson(gson, feedJson, YLHomeJSON.Feed.class));
                        if (feed != null) {
                            return feed;
                        }
                    }
                    throw new InvalidParameterException();
                case 25:
                    return obj;
                case 26:
                    return new YLCouponDetailViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1(((YLCouponDetailViewModel) obj).designSettingsUseCase.observe());
                case 27:
                    YLARCoreActivity.Companion arCoreCompanion = YLARCoreActivity.Companion;
                    ((YLARCoreActivity) obj).finish();
                    return unit;
                case 28:
                    CouponListFragment.Companion couponListCompanion = CouponListFragment.Companion;
                    Bundle couponListArguments = ((CouponListFragment) obj).getArguments();
                    // The "tabbarId" argument is required. Missing arguments or a missing key
                    // throw IllegalArgumentException.
                    String tabbarId = couponListArguments != null ? couponListArguments.getString("tabbarId") : null;
                    if (tabbarId != null) {
                        return tabbarId;
                    }
                    throw new IllegalArgumentException("Required value was null.");
                default:
                    // Every id outside 0 to 28 lands here. A null receiver is allowed and makes
                    // the call a no-op that still returns Unit.
                    CouponHistoryInterface couponHistoryInterface = (CouponHistoryInterface) obj;
                    if (couponHistoryInterface != null) {
                        couponHistoryInterface.onErrorActionClick();
                    }
                    return unit;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable, not a wrapper, so callers see the same exception
            // type and stack trace.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased and checks nothing at run time. The RuntimeException return
        // type is never produced; it only lets the caller write throw so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}

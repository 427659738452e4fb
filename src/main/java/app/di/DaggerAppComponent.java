/*
 * Wires the app's object graph in three nested levels built on javax.inject Providers and Dagger's
 * internal helpers. factory().create(app) builds AppComponentImpl, whose initialize assigns every
 * app-wide provider. appInstance().build() then makes a SessionComponentImpl that reads those
 * fields, and its activityBuilder().activity(activity) makes an ActivityComponentImpl that reads
 * both parents and registers view-model creators and fragment providers. Providers wrapped in
 * DoubleCheck hand out one instance per component object, SingleCheck ones also cache without
 * DoubleCheck's locking, and plain lambdas build a new object on every get. Each initialize must
 * assign a provider before any later line passes that provider object on, while lambdas read
 * fields only when called.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.analytics.AmplitudeSessionProvider;
import app.analytics.AmplitudeTracker;
import app.analytics.AnalyticsModule;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.FirebaseModule;
import app.analytics.LocalTracker;
import app.analytics2.DataStoreThrottler;
import app.analytics2.ServiceRegistrar;
import app.analytics2.Tracker;
import app.auth.FirebaseUserMapper;
import app.auth.SignInTypeMapper;
import app.auth.UserInfoMapper;
import app.data.mapping.RecipientMapper;
import app.di.set.AppLogger;
import app.di.set.ConfigSource;
import app.modules.ClipboardManagerProvider;
import app.modules.NotificationManagerProvider;
import app.modules.SharedPreferencesProvider;
import app.modules.ShortDateFormatterProvider;
import app.preferences.PreferenceDataSource;
import app.prefs.PreferencesStore;
import app.presentation.StatusFormatterProvider;
import app.presentation.UserSessionManagerProvider;
import app.push.PushTokenSource;
import app.push.PushMessageMapper;
import app.push.PushMessageProcessor;
import app.profile.NotificationFactory;
import app.data.converters.InstantConverter;
import app.data.mapping.DeliveryStateMapper;
import app.data.mapping.PackageStateMapper;
import com.veltavik.kit.utils.BitmapUtils;
import com.veltavik.recipient.push.MessagingService;
import com.veltavik.recipient.utils.AppPushHandler;
import app.repository.SettingsRepository;
import app.res.ids2.DateRanges;
import app.res.ids2.DateRangesFactory;
import app.res.ids2.RecipientInjector;
import app.startup.AppStartupTracker;
import app.startup.FirebaseSetup;
import app.startup.NotificationChannelSetup;
import app.tracking.AggregateProvider;
import app.tracking.FirestoreReadsPlugin;
import app.tracking.IndexedLoaderAdapter;
import app.tracking.IndexedLoaderFactory;
import app.tracking.StoreProvider;
import auth.di.LoginWithGoogleFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.veltavik.auth.AuthManager;
import com.veltavik.auth.FireAuthManager;
import com.veltavik.auth.email.LoginWithEmail;
import com.veltavik.auth.google.LoginWithGoogle;
import com.veltavik.auth.login.LoginVerifier;
import com.veltavik.auth.phone.FirePendingPhoneVerification;
import com.veltavik.auth.phone.LoginWithPhone;
import com.veltavik.kit.EventQueue;
import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.domain.data.utils.RecipientUtils;
import com.veltavik.recipient.push.FireLinkProvider;
import com.veltavik.recipient.push.FirePushTokenProvider;
import com.veltavik.recipient.push.PushAction;
import com.veltavik.recipient.push.PushTokenInitializer;
import com.veltavik.recipient.ui.MainActivity;
import com.veltavik.recipient.utils.StatusFormatter;
import com.veltavik.recipient.utils.UserSessionManager;
import com.veltavik.recipient.utils.intents.AppIntentProvider;
import com.veltavik.recipient.utils.intents.IntentHandlerActivity;
import app.data.mapping.PackageStateSerializer;
import app.modules.OkHttpClientProvider;
import app.network.logging.LoggingInterceptor;
import app.presentation.OnboardingState;
import app.presentation.StateFactory;
import app.tracking.DetailsScreenReachedEvent;
import app.tracking.PackageStateAdapter;
import app.tracking.PackageStateFactory;
import com.veltavik.recipient.api.packages.CircuitPackageService;
import com.veltavik.recipient.domain.data.interactors.UpdatePackageNotes;
import com.veltavik.recipient.ui.create.CreateDeliveryFragment;
import com.veltavik.recipient.ui.create.CreateDeliveryViewModel;
import com.veltavik.recipient.ui.details.DetailsFragment;
import com.veltavik.recipient.ui.details.DetailsViewModel;
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever;
import createui.CreateDeliveryFragment_Factory;
import createui.CreateDeliveryViewModel_Factory;
import createui.CreateDeliveryViewModel_Factory_Impl;
import markers.MarkerBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import dispatchers.DispatcherProvider;
import fire.RegistrationTracker;
import initializers.AppInitializer;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import listeners.SessionListener;
import okhttp3.OkHttpClient;

/**
 * Only factory() is public; every component class below is private and is reached through the
 * factory and builders it hands out.
 */
public final class DaggerAppComponent {
	/**
	 * Each call returns a new factory, and each create call on it builds a separate graph, so
	 * cached objects are shared only within one AppComponentImpl.
	 */
	public static AppComponent.Factory factory() {
		return new AppComponentFactoryImpl();
	}

	private static final class AppComponentFactoryImpl implements AppComponent.Factory {
		@Override
		public AppComponent create(CircuitRecipientApp app) {
			// The app instance goes through Preconditions.checkNotNull before anything captures
			// it, so every provider built below sees the same reference that was checked here.
			Preconditions.checkNotNull(app);
			// The constructor runs initialize before returning, so every provider field is
			// assigned by the time the component reaches its caller.
			return new AppComponentImpl(app);
		}
	}

	/**
	 * Root of the graph. It holds the app-wide providers that SessionComponentImpl and
	 * ActivityComponentImpl read directly through their appComponentImpl fields, so renaming or
	 * removing a field here breaks those classes too.
	 */
	private static final class AppComponentImpl implements AppComponent {
		/**
		 * Wraps the checked app object; get() returns that same reference every time, and both
		 * application and the session's contextProvider are derived from it.
		 */
		private Provider<CircuitRecipientApp> appInstance;

		/**
		 * SingleCheck caches the Application produced by ApplicationProvider from appInstance; it
		 * is passed on as a provider to shared preferences, the clipboard, login, push and
		 * analytics.
		 */
		private Provider<Application> application;

		/**
		 * One NotificationManager per app component, read in injectApp for
		 * NotificationChannelSetup and again by attachService for the push handler.
		 */
		private Provider<NotificationManager> notificationManager;

		/**
		 * Cached SharedPreferences from the application; every PreferencesStore made by
		 * preferenceDataSourceProvider wraps this one instance.
		 */
		private Provider<SharedPreferences> sharedPreferencesProvider;

		/**
		 * Not cached: each get builds a new PreferencesStore, though all of them share the
		 * SharedPreferences above.
		 */
		private Provider<PreferenceDataSource> preferenceDataSourceProvider;

		/**
		 * One CoroutineScope per app component, shared by the session manager, phone and Google
		 * login, and the home screen's package and recipient interactors.
		 */
		private Provider<CoroutineScope> schedulerProvider;

		/**
		 * One manager per app component; the read-count callback in fireRepositoryManagerProvider
		 * goes through it to reach a session's tracker.
		 */
		private Provider<UserSessionManager> userSessionManagerProvider;

		/**
		 * Builds a new PreferencesStoreFactory on every get; the session's analytics store is
		 * obtained from it through StoreProvider rather than from preferenceDataSourceProvider.
		 */
		private Provider<PreferenceDataSource.Factory> preferenceStoreFactoryProvider;

		/**
		 * FirebaseDynamicLinks.getInstance runs on the first get, not during initialize;
		 * afterwards every AppIntentProvider shares this link provider.
		 */
		private Provider<FireLinkProvider> linkProvider;

		private Provider<DateRanges> dateRangesProvider;

		/**
		 * getInstance is deferred to the first get, and the cached instance feeds the repository
		 * manager, the config document and the per-user documents.
		 */
		private Provider<FirebaseFirestore> firestoreProvider;

		/**
		 * One AppLogger, typed as ConfigSource, handed to the repository manager, auth, the HTTP
		 * logging interceptor, the REST call adapter, onboarding state and the login view model.
		 */
		private Provider<ConfigSource> loggerProvider;

		private Provider<ClipboardManager> clipboardManagerProvider;

		private Provider<FireRepositoryManager> fireRepositoryManagerProvider;

		/**
		 * A single EventQueue object that MainActivity, IntentHandlerActivity and the login and
		 * verification view models all receive.
		 */
		private Provider<EventQueue<PushAction>> pushEventsProvider;

		/**
		 * One instance shared by every create-delivery view model; the login view model instead
		 * gets a new OnboardingState from a separate provider in initializeLogin.
		 */
		private Provider<OnboardingState> onboardingStateProvider;

		/**
		 * One OkHttpClient per app component, reused by the Retrofit service built in each
		 * session.
		 */
		private Provider<OkHttpClient> okHttpClientProvider;

		/**
		 * This self-reference is handed to SessionComponentBuilder so child components can reach
		 * the app-level provider fields.
		 */
		private final AppComponentImpl appComponentImpl = this;

		/**
		 * Factory create calls keep the provider objects passed to them, not later values, so a
		 * field must be assigned above any line that passes it; moving the application assignment
		 * below the shared-preferences line, for example, would hand SharedPreferencesProvider a
		 * null provider.
		 */
		private void initialize(CircuitRecipientApp app) {
			// The nested assignments run innermost first: appInstance, then application, then
			// notificationManager. That is why application is already set when the next lines
			// read it.
			notificationManager = DoubleCheck.provider(NotificationManagerProvider.create(application = SingleCheck.provider(ApplicationProvider.create(appInstance = InstanceFactory.create(app)))));
			sharedPreferencesProvider = SingleCheck.provider(SharedPreferencesProvider.create(application));
			preferenceDataSourceProvider = () -> new PreferencesStore(sharedPreferencesProvider.get());
			schedulerProvider = DoubleCheck.provider(SchedulerProvider.create());
			userSessionManagerProvider = DoubleCheck.provider(UserSessionManagerProvider.create(appInstance, preferenceDataSourceProvider, schedulerProvider));
			preferenceStoreFactoryProvider = () -> new PreferencesStore.PreferencesStoreFactory(application.get());
			linkProvider = DoubleCheck.provider(() -> new FireLinkProvider(FirebaseDynamicLinks.getInstance()));
			dateRangesProvider = DoubleCheck.provider(DateRangesFactory.create());
			firestoreProvider = DoubleCheck.provider(FirebaseFirestore::getInstance);
			loggerProvider = DoubleCheck.provider(AppLogger::new);
			// getInstance returns a provider object; wrapping it in DoubleCheck makes the queue
			// itself a single instance.
			pushEventsProvider = DoubleCheck.provider(EventQueueProvider.getInstance());
			clipboardManagerProvider = DoubleCheck.provider(ClipboardManagerProvider.create(application));
			// Each read count goes to the current session's tracker as a FirestoreReadsPlugin.
			Provider<FirestoreReadsPlugin.Factory> firestoreReadsProvider = IndexedLoaderAdapter.provider(IndexedLoaderFactory.create(preferenceDataSourceProvider));
			// The callback walks session manager, session component, tracker and plugin factory on
			// every call instead of capturing them once, so a count reported after a new session
			// is set goes to that session's tracker; the dispatcher and registration tracker are
			// made once along with the cached manager.
			fireRepositoryManagerProvider = DoubleCheck.provider(() -> new FireRepositoryManager(firestoreProvider.get(), loggerProvider.get(), new DispatcherProvider(), count -> userSessionManagerProvider.get().getSessionComponent().getTracker().track(firestoreReadsProvider.get().create(count)), new RegistrationTracker()));
			// create and details: the clipboard-notice flag and the REST client
			onboardingStateProvider = DoubleCheck.provider(StateFactory.create(preferenceDataSourceProvider, loggerProvider));
			// The interceptor is supplied as a lambda, so the logger is read whenever
			// OkHttpClientProvider asks for an interceptor.
			okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(() -> new LoggingInterceptor(loggerProvider.get())));
		}

		/**
		 * The initializers are injected before the session manager: FirebaseSetup first, since
		 * the session's push and link providers need the default FirebaseApp.
		 */
		private CircuitRecipientApp injectApp(CircuitRecipientApp instance) {
			// ImmutableSet keeps insertion order, so FirebaseSetup stays ahead of
			// NotificationChannelSetup when the set is iterated; notificationManager.get() runs
			// here, so the manager is created during inject.
			RecipientInjector.injectAppInitializers(instance, ImmutableSet.<AppInitializer>of(new FirebaseSetup(), new NotificationChannelSetup(notificationManager.get())));
			// This get creates the session manager, pulling in a preference store and the shared
			// scope; the app receives the same instance later returned by userSessionManager().
			RecipientInjector.injectSessionManager(instance, userSessionManagerProvider.get());
			return instance;
		}

		@Override
		public void inject(CircuitRecipientApp application) {
			injectApp(application);
		}

		@Override
		public SessionComponent.Builder appInstance() {
			// Returns a new builder each call, and each build gives a new SessionComponentImpl, so
			// auth, the tracker and repositories are cached per session object, not shared across
			// sessions.
			return new SessionComponentBuilder(appComponentImpl);
		}

		@Override
		public UserSessionManager userSessionManager() {
			return userSessionManagerProvider.get();
		}

		private AppComponentImpl(CircuitRecipientApp app) {
			initialize(app);
		}
	}

	/**
	 * Graph for session-level objects such as auth, repositories and analytics. It reads app-level
	 * providers through appComponentImpl and is the parent of ActivityComponentImpl.
	 */
	private static final class SessionComponentImpl implements SessionComponent {
		/**
		 * Cached by SingleCheck; FirebaseAuth.getInstance runs on the first get and feeds every
		 * login flow, the auth manager and the REST auth-token interceptor.
		 */
		private Provider<FirebaseAuth> firebaseAuthProvider;

		/**
		 * One Tracker per session, built by AggregateProvider from the tracker set and a
		 * DataStoreThrottler over its own preference store.
		 */
		private Provider<Tracker> analyticsManagerProvider;

		private Provider<LoginVerifier> loginVerifierProvider;

		/**
		 * Not cached: every get builds a new LoginWithEmail, so the auth manager and the login
		 * facade in initializeLogin each hold their own instance.
		 */
		private Provider<LoginWithEmail> loginWithEmailProvider;

		/**
		 * Also uncached; its pending-verification objects are built by an inner lambda only when
		 * requested.
		 */
		private Provider<LoginWithPhone> loginWithPhoneProvider;

		private Provider<LoginWithGoogle> loginWithGoogleProvider;

		/**
		 * Cached by SingleCheck; its getUid is read by userDocumentProvider on every get.
		 */
		private Provider<AuthManager> authManagerProvider;

		/**
		 * Not cached: each get reads the current uid and returns the matching document in the
		 * users collection, so the document follows whoever is signed in at that call.
		 */
		private Provider<DocumentReference> userDocumentProvider;

		/**
		 * Typed as SettingsRepository and built by FireRecipientRepositoryFactory over
		 * userDocumentProvider; one per session, also returned by getSettingsRepository.
		 */
		private Provider<SettingsRepository> recipientRepositoryProvider;

		private Provider<RecipientUtils> recipientUtilsProvider;

		private Provider<PushTokenSource> pushRepositoryProvider;

		private Provider<Set<SessionListener>> loginStatesProvider;

		/**
		 * Cached Context derived from the app instance, read by StatusFormatterProvider.
		 */
		private Provider<Context> contextProvider;

		private Provider<StatusFormatter> statusFormatterProvider;

		/**
		 * One repository per session over the user's packages collection; GetPackages,
		 * UpdatePackageNotes and the details and create view models all receive it.
		 */
		private Provider<app.repository.PackageRepository> packageRepositoryProvider;

		/**
		 * One REST service per session, shared by the create-delivery and tracker view models.
		 */
		private Provider<delivery.PackageService> packageServiceProvider;

		private final SessionComponentImpl sessionComponentImpl = this;

		private final AppComponentImpl appComponentImpl;

		/**
		 * The ordering rule of the app initialize applies here too: a provider must be assigned
		 * before a factory call receives it, while fields read only inside lambdas may be assigned
		 * later.
		 */
		private void initialize() {
			// Local alias of the app's provider, captured by the trackers lambda, Google login and
			// the startup tracker.
			Provider<Application> application = appComponentImpl.application;
			// The order in which the trackers are added is Firebase, Amplitude, then local.
			Provider<Set<ServiceRegistrar>> trackersProvider = () -> ImmutableSet.of(
				FirebaseModule.INSTANCE.provideFirebaseTracker(new FirebaseAnalyticsTracker(FirebaseModule.INSTANCE.provideFirebaseAnalytics(application.get()))),
				AnalyticsModule.INSTANCE.provideAmplitudeTracker(new AmplitudeTracker(AnalyticsModule.INSTANCE.provideAmplitudeClient(), ProvidersModule.providers.appString(), application.get())),
				new LocalTracker());
			// A separate store made from the app's PreferencesStore factory, used for the
			// analytics throttler in the next assignment.
			Provider<PreferenceDataSource> analyticsPreferencesProvider = StoreProvider.create(appComponentImpl.preferenceStoreFactoryProvider);
			// Every analytics consumer below reads analyticsManagerProvider, so this line must
			// stay above the login and repository providers.
			analyticsManagerProvider = DoubleCheck.provider(AggregateProvider.create(trackersProvider, () -> new DataStoreThrottler(analyticsPreferencesProvider.get())));
			contextProvider = SingleCheck.provider(ContextProvider.create(appComponentImpl.appInstance));
			firebaseAuthProvider = SingleCheck.provider(FirebaseAuth::getInstance);
			// The login verifier is shared by the email, phone and Google login flows, so it must
			// be built before all of them.
			loginVerifierProvider = cyrivex.LoginVerifierFactory.create(firebaseAuthProvider, analyticsManagerProvider, SignInTypeMapper::new, () -> new FirebaseUserMapper(new UserInfoMapper()));
			// Providers are read when this lambda runs, so each new LoginWithEmail gets the cached
			// FirebaseAuth and Tracker and whatever loginVerifierProvider returns at that moment.
			loginWithEmailProvider = () -> new LoginWithEmail(firebaseAuthProvider.get(), loginVerifierProvider.get(), analyticsManagerProvider.get());
			// The inner lambda builds a fresh FirePendingPhoneVerification each time
			// LoginWithPhone asks for one, using the app-wide scope.
			loginWithPhoneProvider = () -> new LoginWithPhone(firebaseAuthProvider.get(), analyticsManagerProvider.get(), () -> new FirePendingPhoneVerification(appComponentImpl.schedulerProvider.get(), loginVerifierProvider.get(), analyticsManagerProvider.get()));
			// Google sign-in asks the server client id from the client configuration document.
			Provider<app.repository.StatusRepository> setupRepositoryProvider = DoubleCheck.provider((Provider) repo.di.FireSetupRepositoryFactory.create(() -> new app.data.mapping.AppConfigMapper(app.config.AppConfig.CONFIG_KEY), appComponentImpl.fireRepositoryManagerProvider, () -> appComponentImpl.firestoreProvider.get().document(app.config.AppConfig.CONFIG_DOCUMENT)));
			// The application and scheduler go in as providers, so Google login reads them only
			// when it is built; the client id comes through the cached setup repository above.
			loginWithGoogleProvider = LoginWithGoogleFactory.create((Provider) app.di.login.ClientConfigGoogleIdTokenProviderFactory.create(setupRepositoryProvider), loginVerifierProvider, analyticsManagerProvider, application, appComponentImpl.schedulerProvider);
			// The auth manager takes all three login providers, so email, phone and Google login
			// must be built first.
			authManagerProvider = SingleCheck.provider(() -> new FireAuthManager(firebaseAuthProvider.get(), appComponentImpl.loggerProvider.get(), new SignInTypeMapper(), ConfigModule.config.firstString(), ConfigModule.config.secondString(), ConfigModule.config.thirdString(), new FirebaseUserMapper(new UserInfoMapper()), loginWithEmailProvider.get(), loginWithPhoneProvider.get(), loginWithGoogleProvider.get()));
			userDocumentProvider = () -> appComponentImpl.firestoreProvider.get().collection(app.config.AppConfig.USERS_COLLECTION).document(authManagerProvider.get().getUid());
			recipientRepositoryProvider = DoubleCheck.<Provider<SettingsRepository>, SettingsRepository>provider((Provider) repo.di.FireRecipientRepositoryFactory.create(userDocumentProvider, appComponentImpl.fireRepositoryManagerProvider, RecipientMapper::new));
			// Built once, with the repository and auth manager as they are at the first get.
			recipientUtilsProvider = DoubleCheck.provider(() -> new RecipientUtils(recipientRepositoryProvider.get(), authManagerProvider.get()));
			// FirePushTokenProvider takes no arguments and is cached; the same object goes to
			// PushTokenInitializer and getPushTokenSource.
			pushRepositoryProvider = DoubleCheck.provider(FirePushTokenProvider::new);
			// The session listeners are built once per session component, so resume, update and
			// pause reach the same objects.
			loginStatesProvider = DoubleCheck.provider(() -> ImmutableSet.<SessionListener>of(
				AnalyticsModule.INSTANCE.provideAnalyticsProvider(new AmplitudeSessionProvider(AnalyticsModule.INSTANCE.provideAmplitudeClient())),
				new PushTokenInitializer(pushRepositoryProvider.get(), recipientRepositoryProvider.get(), appComponentImpl.preferenceDataSourceProvider.get()),
				new AppStartupTracker(application.get(), analyticsManagerProvider.get(), authManagerProvider.get())));
			// The time formatter comes before the date formatter, as StatusFormatter takes them.
			statusFormatterProvider = StatusFormatterProvider.create(contextProvider, DateTimeFormatterProvider.getInstance(), ShortDateFormatterProvider.getInstance(), appComponentImpl.dateRangesProvider);
			// create and details: the user's packages (Firestore) and the REST package service
			app.data.converters.InstantConverter instant = new app.data.converters.InstantConverter();
			// Created once during initialize and captured by the package mapper lambda, so every
			// PackageMapper built later shares this AddressMapper and the InstantConverter above.
			app.data.mapping.AddressMapper address = new app.data.mapping.AddressMapper(new app.data.mapping.PointMapper());
			// The collection path is resolved on each call of the inner lambda, under the user
			// document current at that time, while the repository itself is cached per session.
			packageRepositoryProvider = DoubleCheck.<Provider<app.repository.PackageRepository>, app.repository.PackageRepository>provider((Provider) repo.di.FirePackageRepositoryFactory.create(() -> userDocumentProvider.get().collection(app.config.AppConfig.PACKAGES_COLLECTION), appComponentImpl.fireRepositoryManagerProvider,
				() -> new app.data.mapping.PackageMapper(instant, new app.data.mapping.DeliveryMapper(instant, new DeliveryStateMapper()), new app.data.mapping.CarrierMapper(new app.data.mapping.PointMapper()), new app.data.mapping.HistoryMapper(instant, address), new PackageStateMapper(), address, new app.data.converters.NotificationModeConverter(), new app.data.mapping.PackageTrackerMapper()),
				app.data.converters.NotificationModeConverter::new, app.data.mapping.PackageTrackerMapper::new));
			// Built on the first get: Retrofit over the shared OkHttpClient, a Moshi instance, the
			// base URL, a result call adapter and interceptors adding the user agent and a
			// Firebase auth token; the auth manager is captured as it is at that moment.
			packageServiceProvider = DoubleCheck.provider(() -> new CircuitPackageService(
				api.RetrofitFactory.Companion.createService(api.RetrofitFactory.Companion.createRetrofit(appComponentImpl.okHttpClientProvider.get(), api.RetrofitFactory.Companion.createMoshi(), BaseUrlProvider.provide(), new service.di.ResultCallAdapterFactory(appComponentImpl.loggerProvider.get()),
					new useragent.UserAgentInterceptor(VersionNameProvider.provide(), VersionCodeProvider.provide(), ProductNameProvider.provide()), new com.veltavik.auth.tokens.AuthTokenInterceptor(new com.veltavik.auth.tokens.FireAuthTokenProvider(firebaseAuthProvider.get(), appComponentImpl.loggerProvider.get())))),
				new mappers.CarrierMapper(), authManagerProvider.get(), new app.data.converters.NotificationModeConverter()));
		}

		/**
		 * Each call returns a new AppIntentProvider over the cached application, session tracker
		 * and link provider; attachService and both activity injectors call it.
		 */
		private AppIntentProvider createAppIntentProvider() {
			return new AppIntentProvider(
				appComponentImpl.application.get(),
				analyticsManagerProvider.get(),
				appComponentImpl.linkProvider.get());
		}

		@Override
		public ActivityComponent.Builder activityBuilder() {
			// Each call returns a new builder bound to this session, so activity components built
			// from it share this session's auth, tracker and repositories.
			return new ActivityComponentBuilder(appComponentImpl, sessionComponentImpl);
		}

		/** The push chain: payload mapper, then the handler that tracks and posts the notification. */
		@Override
		public void attachService(MessagingService service) {
			// Fetched once and reused for the notification factory, the handler and BitmapUtils.
			Application app = appComponentImpl.application.get();
			// Every call builds a new processor chain and overwrites the service's delegate; the
			// notification manager and tracker come from cached providers.
			service.delegate = new PushMessageProcessor(
				new AppPushHandler(new NotificationFactory(app), createAppIntentProvider(), appComponentImpl.notificationManager.get(), app, new BitmapUtils(app), analyticsManagerProvider.get(), statusFormatterProvider.get()),
				new PushMessageMapper(new PackageStateMapper(), new DeliveryStateMapper(), new InstantConverter()));
		}

		@Override
		public SettingsRepository getSettingsRepository() {
			return recipientRepositoryProvider.get();
		}

		@Override
		public RecipientUtils getRecipientUtils() {
			return recipientUtilsProvider.get();
		}

		@Override
		public Set<SessionListener> getLoginStates() {
			return loginStatesProvider.get();
		}

		@Override
		public PushTokenSource getPushTokenSource() {
			return pushRepositoryProvider.get();
		}

		@Override
		public Tracker getTracker() {
			// This is the tracker that the repository manager's read-count callback reaches
			// through the user session manager.
			return analyticsManagerProvider.get();
		}

		@Override
		public AuthManager getAuthManager() {
			// The same cached instance that MainActivity and the home, profile and login view
			// models receive.
			return authManagerProvider.get();
		}

		private SessionComponentImpl(AppComponentImpl appComponentImpl) {
			// Assigned before initialize, which reads this field on its first line; swapping the
			// two lines would throw a NullPointerException.
			this.appComponentImpl = appComponentImpl;
			initialize();
		}
	}

	/**
	 * Per-activity graph that registers seven view-model creators and seven fragment providers;
	 * MainActivity gets a FragmentFactory over the fragment providers, and each fragment gets the
	 * shared view-model factory.
	 */
	private static final class ActivityComponentImpl implements ActivityComponent {
		/**
		 * Map from view-model class to the provider of its creator, passed to
		 * ViewModelFactoryProvider in initialize.
		 */
		private Provider<Map<Class<? extends ViewModel>, Provider<ViewModelCreator<?>>>> viewModelFactoriesProvider;

		/**
		 * Every fragment provider reads this through a lambda, because the fragment providers are
		 * created in the three initialize helpers before this field is assigned.
		 */
		private Provider<ViewModelFactory.Creator> viewModelProviderFactoryProvider;

		/**
		 * The activity given to the builder; ProfileEpoxyController and MarkerBuilder read it when
		 * their objects are built.
		 */
		private Provider<Activity> activityProvider;

		private final AppComponentImpl appComponentImpl;

		private final SessionComponentImpl sessionComponentImpl;

		/**
		 * Each call builds a new factory over a new map, though the map values are the same
		 * fragment providers.
		 */
		private AppFragmentFactory createFragmentFactory() {
			return new AppFragmentFactory(getMapOfClassOfAndProviderOfFragment());
		}

		/**
		 * The view-model map is the only registration of view-model classes; each screen has its
		 * entry here (and its fragment below).
		 */
		private void initialize(Activity activity) {
			activityProvider = InstanceFactory.create(activity);
			// These must run before the map below, because each put reads a creator field at that
			// moment; an unassigned field would pass null into the map.
			initializeLogin();
			initializeHome();
			initializeCreate();
			// The builder is sized for seven entries, matching the puts; the chained expression
			// assigns viewModelFactoriesProvider first, then wraps it into the factory creator.
			viewModelProviderFactoryProvider = ViewModelFactoryBinder.create(ViewModelFactoryProvider.create(viewModelFactoriesProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModelCreator<?>>builder(7)
				.put(com.veltavik.recipient.ui.login.LoginViewModel.class, loginViewModelCreator)
				.put(com.veltavik.recipient.ui.verification.VerificationViewModel.class, verificationViewModelCreator)
				.put(com.veltavik.recipient.ui.home.HomeViewModel.class, homeViewModelCreator)
				.put(com.veltavik.recipient.ui.tracker.TrackerViewModel.class, trackerViewModelCreator)
				.put(com.veltavik.recipient.ui.profile.ProfileViewModel.class, profileViewModelCreator)
				.put(CreateDeliveryViewModel.class, createDeliveryViewModelFactoryProvider)
				.put(DetailsViewModel.class, detailsViewModelFactoryProvider).build()));
		}

		// login: sign-in and email verification screens
		private Provider<ViewModelCreator<?>> loginViewModelCreator;

		private Provider<ViewModelCreator<?>> verificationViewModelCreator;

		private Provider<com.veltavik.recipient.ui.login.LoginFragment> loginFragmentProvider;

		private Provider<com.veltavik.recipient.ui.verification.VerificationFragment> verificationFragmentProvider;

		/**
		 * Apart from the Apple login built here, every login method handed to the facade comes
		 * from the session, so they share its FirebaseAuth, verifier and tracker.
		 */
		private void initializeLogin() {
			SessionComponentImpl session = sessionComponentImpl;
			Provider<Application> application = appComponentImpl.application;
			Provider<cyrivex.LoginContract> loginFacade = (Provider) cyrivex.LoginFactory.create(session.firebaseAuthProvider, session.loginVerifierProvider, session.loginWithPhoneProvider, session.loginWithGoogleProvider,
				() -> new com.veltavik.auth.apple.LoginWithApple(session.firebaseAuthProvider.get(), session.loginVerifierProvider.get(), session.analyticsManagerProvider.get(), application.get(), appComponentImpl.loggerProvider.get()),
				session.loginWithEmailProvider, session.analyticsManagerProvider);
			// Each get builds a new refer manager, whose InstallReferrerClient is itself built
			// only when the manager asks for it.
			Provider<com.veltavik.kit.analytics.refer.PlayStoreReferManager> referManager = () -> new com.veltavik.kit.analytics.refer.PlayStoreReferManager(
				() -> com.android.installreferrer.api.InstallReferrerClient.newBuilder(application.get()).build(), appComponentImpl.loggerProvider.get());
			// Each get builds a new OnboardingState over a new preference store, separate from the
			// app-wide instance used by the create screen.
			Provider<app.presentation.OnboardingState> onboardingState = () -> new app.presentation.OnboardingState(appComponentImpl.preferenceDataSourceProvider.get(), appComponentImpl.loggerProvider.get());
			loginViewModelCreator = (Provider) app.di.login.LoginViewModelFactory.create(app.di.login.LoginViewModelDependencies.create(session.recipientRepositoryProvider, loginFacade, session.authManagerProvider,
				session.analyticsManagerProvider, referManager, onboardingState, session.pushRepositoryProvider, application, appComponentImpl.userSessionManagerProvider, appComponentImpl.loggerProvider, appComponentImpl.pushEventsProvider));
			// The system package manager wraps the session's auth manager and is built fresh on
			// each get.
			verificationViewModelCreator = (Provider) app.verification.di.VerificationViewModelProvider.create(app.verification.di.VerificationViewModelFactory.create(application, appComponentImpl.pushEventsProvider,
				() -> new system.SystemPackageManager(session.authManagerProvider.get()), session.authManagerProvider, appComponentImpl.userSessionManagerProvider));
			// The lambda delays reading viewModelProviderFactoryProvider, which is still null here
			// and is assigned only after initializeLogin returns; passing the field itself would
			// give the factory a null provider.
			loginFragmentProvider = app.di.login.LoginFragmentFactory.create(() -> viewModelProviderFactoryProvider.get());
			verificationFragmentProvider = app.verification.di.VerificationFragmentFactory.create(() -> viewModelProviderFactoryProvider.get());
		}

		// home: home pager, tracked/history lists and profile (with the package data they read)
		private Provider<ViewModelCreator<?>> homeViewModelCreator;

		private Provider<ViewModelCreator<?>> trackerViewModelCreator;

		private Provider<ViewModelCreator<?>> profileViewModelCreator;

		private Provider<com.veltavik.recipient.ui.tracker.TrackerFragment> trackerFragmentProvider;

		private Provider<com.veltavik.recipient.ui.profile.ProfileFragment> profileFragmentProvider;

		private Provider<com.veltavik.recipient.ui.home.HomeFragment> homeFragmentProvider;

		/**
		 * Builds the interactors, view-model creators and fragment providers behind the home
		 * pager, the tracked and history lists and the profile screen.
		 */
		private void initializeHome() {
			Provider<kotlinx.coroutines.CoroutineScope> scope = appComponentImpl.schedulerProvider;
			// Resolved on each get, so the process-wide lifecycle is looked up when a tracker or
			// profile view model is created.
			Provider<androidx.lifecycle.Lifecycle> processLifecycle = () -> androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
			Provider<app.repository.PackageRepository> packageRepository = sessionComponentImpl.packageRepositoryProvider;
			// Cached per activity component and shared by GetTrackedPackages and GetHistory, so
			// both work from one GetPackages over the session's package repository.
			Provider<packages.GetPackages> getPackages = DoubleCheck.provider(() -> new packages.GetPackages(scope.get(), packageRepository.get()));
			// Cached and shared by the tracker and profile view models.
			Provider<recipient.GetRecipient> getRecipient = DoubleCheck.provider(() -> new recipient.GetRecipient(scope.get(), sessionComponentImpl.recipientRepositoryProvider.get()));
			// The event factory turns an order into a DetailsScreenReachedEvent and a count into
			// an ActivePackagesPlugin backed by a new preference store.
			Provider<com.veltavik.recipient.domain.data.interactors.GetTrackedPackages> getTrackedPackages = DoubleCheck.provider(() -> new com.veltavik.recipient.domain.data.interactors.GetTrackedPackages(scope.get(), getPackages.get(), sessionComponentImpl.analyticsManagerProvider.get(),
				new app.tracking.TrackingEventFactory(order -> new app.tracking.DetailsScreenReachedEvent(order, new app.data.mapping.PackageStateSerializer()), count -> new app.tracking.ActivePackagesPlugin(count, appComponentImpl.preferenceDataSourceProvider.get()))));
			Provider<com.veltavik.recipient.domain.data.interactors.GetHistory> getHistory = DoubleCheck.provider(() -> new com.veltavik.recipient.domain.data.interactors.GetHistory(scope.get(), getPackages.get()));
			// Not cached; each get builds a formatter from the formatters of
			// app.modules.DateFormatters.INSTANCE, the date-time formatter and the shared date
			// ranges.
			Provider<app.presentation.HistoryTextFormatter> historyTextFormatter = () -> new app.presentation.HistoryTextFormatter(appComponentImpl.application.get(),
				new app.presentation.DateFormatters(app.modules.DateFormatters.INSTANCE.monthName(), app.modules.DateFormatters.INSTANCE.monthAndYear(), DateTimeFormatterProvider.getInstance().get(), app.modules.DateFormatters.INSTANCE.shortDate(), app.modules.DateFormatters.INSTANCE.dayOfWeekDate()),
				appComponentImpl.dateRangesProvider.get());
			Provider<delivery.PackageService> packageService = sessionComponentImpl.packageServiceProvider;
			// InstanceFactory returns this same creator every time; the creator ignores the handle
			// and reads the auth manager each time it builds a view model.
			homeViewModelCreator = InstanceFactory.create(handle -> new com.veltavik.recipient.ui.home.HomeViewModel(sessionComponentImpl.authManagerProvider.get()));
			// Every dependency is passed as a provider, and the Grouper is built fresh from the
			// shared date ranges whenever it is requested.
			trackerViewModelCreator = tracker.TrackerViewModelFactory.create(tracker.TrackerViewModelFactoryBuilder.create(processLifecycle, getTrackedPackages, getHistory, getRecipient,
				() -> new app.tracking.Grouper(appComponentImpl.dateRangesProvider.get()), historyTextFormatter, sessionComponentImpl.analyticsManagerProvider, sessionComponentImpl.statusFormatterProvider, packageService));
			// Unlike the home creator, this one passes the handle on, and fetches the lifecycle,
			// recipient interactor and other objects each time a view model is built.
			profileViewModelCreator = InstanceFactory.create(handle -> new com.veltavik.recipient.ui.profile.ProfileViewModel(handle, processLifecycle.get(), getRecipient.get(),
				appComponentImpl.userSessionManagerProvider.get(), sessionComponentImpl.analyticsManagerProvider.get(), sessionComponentImpl.authManagerProvider.get()));
			trackerFragmentProvider = tracker.TrackerFragmentFactory.create(() -> viewModelProviderFactoryProvider.get());
			// The epoxy controller is passed as a provider, so a controller over the activity is
			// built each time the fragment asks for one.
			profileFragmentProvider = () -> new com.veltavik.recipient.ui.profile.ProfileFragment(viewModelProviderFactoryProvider.get(),
				() -> new com.veltavik.recipient.ui.profile.ProfileEpoxyController(activityProvider.get()), sessionComponentImpl.analyticsManagerProvider.get());
			// The pager adapter receives the tracker and profile fragment providers themselves, so
			// each page is produced by calling them.
			homeFragmentProvider = () -> new com.veltavik.recipient.ui.home.HomeFragment(viewModelProviderFactoryProvider.get(),
				host -> new com.veltavik.recipient.ui.home.HomePagerAdapter(host, trackerFragmentProvider, profileFragmentProvider));
		}

		// create and details: the add/edit parcel dialog and the details screen
		private Provider<ViewModelCreator<?>> createDeliveryViewModelFactoryProvider;

		private Provider<ViewModelCreator<?>> detailsViewModelFactoryProvider;

		private Provider<CreateDeliveryFragment> createDeliveryFragmentProvider;

		private Provider<DetailsFragment> detailsFragmentProvider;

		/**
		 * Same pattern for the create-delivery dialog and the details screen, whose creators
		 * depend on the session's package repository and package service.
		 */
		private void initializeCreate() {
			// Gathers the five date formatters used by the details history text.
			Provider<app.presentation.DateFormatters> dateFormattersProvider = app.presentation.ServiceBundleProvider.create(app.modules.MonthNameFormatterProvider.getInstance(), app.modules.MonthAndYearFormatterProvider.getInstance(), DateTimeFormatterProvider.getInstance(), ShortDateFormatterProvider.getInstance(), app.modules.DayOfWeekDateFormatterProvider.getInstance());
			// The details screen's history formatter comes through this provider, separate from
			// the HistoryTextFormatter used by the tracker screen.
			Provider<app.presentation.AndroidHistoryTextFormatter> historyTextFormatterProvider = app.presentation.ContextServiceProvider.create(appComponentImpl.application, dateFormattersProvider, appComponentImpl.dateRangesProvider);
			Provider<DetailsScreenReachedEvent.Factory> detailsReachedProvider = PackageStateAdapter.provider(PackageStateFactory.create(PackageStateSerializer::new));
			// Both repository reads return the session's single instance; a new UpdatePackageNotes
			// is built for each view model.
			detailsViewModelFactoryProvider = InstanceFactory.create(handle -> new DetailsViewModel(handle, sessionComponentImpl.analyticsManagerProvider.get(), detailsReachedProvider.get(), historyTextFormatterProvider.get(),
				new UpdatePackageNotes(sessionComponentImpl.packageRepositoryProvider.get(), sessionComponentImpl.analyticsManagerProvider.get()), sessionComponentImpl.statusFormatterProvider.get(), appComponentImpl.clipboardManagerProvider.get(), sessionComponentImpl.packageRepositoryProvider.get()));
			// Each get of the clipboard provider builds a new ClipboardRetriever over the shared
			// clipboard manager, while the onboarding state is the single app-wide instance.
			createDeliveryViewModelFactoryProvider = (Provider) CreateDeliveryViewModel_Factory_Impl.createFactoryProvider(CreateDeliveryViewModel_Factory.create(sessionComponentImpl.analyticsManagerProvider, sessionComponentImpl.packageServiceProvider, sessionComponentImpl.packageRepositoryProvider,
				() -> new ClipboardRetriever(appComponentImpl.clipboardManagerProvider.get()), appComponentImpl.onboardingStateProvider));
			createDeliveryFragmentProvider = CreateDeliveryFragment_Factory.create(() -> viewModelProviderFactoryProvider.get());
			// Each get builds a new DetailsFragment with a MarkerBuilder over this activity.
			detailsFragmentProvider = () -> new DetailsFragment(viewModelProviderFactoryProvider.get(), new MarkerBuilder(activityProvider.get()));
		}

		/**
		 * Hands the activity the same event queue MainActivity receives and a new intent provider.
		 */
		private IntentHandlerActivity injectIntentHandlerActivity(IntentHandlerActivity instance) {
			instance.eventQueue = appComponentImpl.pushEventsProvider.get();
			instance.appIntentProvider = sessionComponentImpl.createAppIntentProvider();
			return instance;
		}

		private MainActivity injectMainActivityMembers(MainActivity instance) {
			// The fragment factory is new per injection but draws on this component's fragment
			// providers.
			instance.fragmentFactory = createFragmentFactory();
			instance.authManager = sessionComponentImpl.authManagerProvider.get();
			instance.userSessionManager = appComponentImpl.userSessionManagerProvider.get();
			instance.appIntentProvider = sessionComponentImpl.createAppIntentProvider();
			instance.eventQueue = appComponentImpl.pushEventsProvider.get();
			return instance;
		}

		/**
		 * The raw casts widen each typed fragment provider to a provider of Fragment. A fragment
		 * class without an entry is built by the default FragmentFactory.
		 */
		private Map<Class<? extends Fragment>, Provider<Fragment>> getMapOfClassOfAndProviderOfFragment() {
			// Sized for seven entries matching the puts; buildOrThrow throws if the same fragment
			// class is put twice.
			return ImmutableMap.<Class<? extends Fragment>, Provider<Fragment>>builderWithExpectedSize(7)
			                   // login
			                   .put(com.veltavik.recipient.ui.login.LoginFragment.class, (Provider) loginFragmentProvider)
			                   .put(com.veltavik.recipient.ui.verification.VerificationFragment.class, (Provider) verificationFragmentProvider)
			                   // home
			                   .put(com.veltavik.recipient.ui.home.HomeFragment.class, (Provider) homeFragmentProvider)
			                   .put(com.veltavik.recipient.ui.tracker.TrackerFragment.class, (Provider) trackerFragmentProvider)
			                   .put(com.veltavik.recipient.ui.profile.ProfileFragment.class, (Provider) profileFragmentProvider)
			                   // create and details
			                   .put(CreateDeliveryFragment.class, (Provider) createDeliveryFragmentProvider)
			                   .put(DetailsFragment.class, (Provider) detailsFragmentProvider)
			                   .buildOrThrow();
		}

		@Override
		public void inject(MainActivity activity) {
			injectMainActivityMembers(activity);
		}

		@Override
		public void inject(IntentHandlerActivity activity) {
			injectIntentHandlerActivity(activity);
		}

		/**
		 * Both parents are set before initialize, which reads them in every helper.
		 */
		private ActivityComponentImpl(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl, Activity activity) {
			this.appComponentImpl = appComponentImpl;
			this.sessionComponentImpl = sessionComponentImpl;
			initialize(activity);
		}
	}

	/**
	 * Holds the two parents; each activity call builds a fresh component, so objects cached there,
	 * such as GetPackages, are not shared between activities.
	 */
	private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
		private final AppComponentImpl appComponentImpl;

		private final SessionComponentImpl sessionComponentImpl;

		@Override
		public ActivityComponent activity(Activity activity) {
			// The null check runs before InstanceFactory captures the activity.
			Preconditions.checkNotNull(activity);
			return new ActivityComponentImpl(appComponentImpl, sessionComponentImpl, activity);
		}

		private ActivityComponentBuilder(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl) {
			this.appComponentImpl = appComponentImpl;
			this.sessionComponentImpl = sessionComponentImpl;
		}
	}

	/**
	 * Holds only the app component; each build call creates a new session with its own cached
	 * objects.
	 */
	private static final class SessionComponentBuilder implements SessionComponent.Builder {
		private final AppComponentImpl appComponentImpl;

		@Override
		public SessionComponent build() {
			return new SessionComponentImpl(appComponentImpl);
		}

		private SessionComponentBuilder(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}
	}
}

package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.veltavik.auth.AuthManager;
import com.veltavik.auth.FireAuthManager;
import com.veltavik.auth.apple.LoginWithApple;
import com.veltavik.auth.email.LoginWithEmail;
import com.veltavik.auth.google.LoginWithGoogle;
import com.veltavik.auth.login.LoginManager;
import com.veltavik.auth.login.LoginVerifier;
import com.veltavik.auth.phone.FirePendingPhoneVerification;
import com.veltavik.auth.phone.LoginWithPhone;
import com.veltavik.auth.tokens.AuthTokenInterceptor;
import com.veltavik.auth.tokens.FireAuthTokenProvider;
import com.veltavik.kit.EventQueue;
import com.veltavik.kit.analytics.refer.PlayStoreReferManager;
import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.kit.permission.PermissionManager;
import com.veltavik.kit.utils.BitmapUtils;
import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.api.packages.CircuitPackageService;
import com.veltavik.recipient.data.repository.FirePackageRepository;
import com.veltavik.recipient.data.repository.FireRecipientRepository;
import com.veltavik.recipient.data.repository.FireSetupRepository;
import com.veltavik.recipient.domain.data.interactors.GetHistory;
import com.veltavik.recipient.domain.data.interactors.GetTrackedPackages;
import com.veltavik.recipient.domain.data.interactors.UpdatePackageNotes;
import com.veltavik.recipient.domain.data.utils.RecipientUtils;
import com.veltavik.recipient.push.FireLinkProvider;
import com.veltavik.recipient.push.MessagingService;
import com.veltavik.recipient.push.PushTokenInitializer;
import com.veltavik.recipient.ui.MainActivity;
import com.veltavik.recipient.ui.create.CreateDeliveryFragment;
import com.veltavik.recipient.ui.create.CreateDeliveryViewModel;
import com.veltavik.recipient.ui.details.DetailsFragment;
import com.veltavik.recipient.ui.details.DetailsViewModel;
import com.veltavik.recipient.ui.home.HomeFragment;
import com.veltavik.recipient.ui.home.HomeViewModel;
import com.veltavik.recipient.ui.login.ClientConfigGoogleIdTokenProvider;
import com.veltavik.recipient.ui.login.LoginFragment;
import com.veltavik.recipient.ui.login.LoginViewModel;
import com.veltavik.recipient.ui.profile.ProfileEpoxyController;
import com.veltavik.recipient.ui.profile.ProfileFragment;
import com.veltavik.recipient.ui.profile.ProfileViewModel;
import com.veltavik.recipient.ui.tracker.TrackerFragment;
import com.veltavik.recipient.ui.tracker.TrackerViewModel;
import com.veltavik.recipient.ui.verification.VerificationFragment;
import com.veltavik.recipient.ui.verification.VerificationViewModel;
import com.veltavik.recipient.utils.AppPushHandler;
import com.veltavik.recipient.utils.StatusFormatter;
import com.veltavik.recipient.utils.UserSessionManager;
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever;
import com.veltavik.recipient.utils.intents.AppIntentProvider;
import com.veltavik.recipient.utils.intents.IntentHandlerActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;

import core.DeliveryEstimator_Factory;
import core.DeliveryEstimator_Factory_Impl;
import core.ProvideAnalyticsManagerFactory;
import core.ProvideAnalyticsPreferencesFactory;
import core.RepositoryCache_Factory;
import core.RepositoryCache_Factory_Impl;
import core.StatusResolver_Factory;
import core.StatusResolver_Factory_Impl;

import java.util.Map;
import java.util.Set;

import http.ApiClient;

import okhttp3.OkHttpClient;

import concurrency.Scheduler;

/**
 * Entry point for building the object graph. Each call returns a new factory, and each create() on
 * it builds a separate, unshared graph.
 */
public final class DaggerAppComponent {
	public static AppComponent.Factory factory() {
		return new AppComponentFactoryImpl();
	}

	private static final class AppComponentFactoryImpl implements AppComponent.Factory {
		@Override
		public AppComponent create(CircuitRecipientApp app) {
			// The app instance goes through kg.g_2.a before anything captures it, so every
			// provider built below sees the same reference that was checked here.
			kg.g_2.a(app);
			return new AppComponentImpl(app);
		}
	}

	/**
	 * Root of the graph. It holds the app-wide providers that ServiceComponentImpl and
	 * ActivityComponentImpl read directly through their appComponentImpl fields, so renaming or
	 * removing a field here breaks those classes too.
	 */
	private static final class AppComponentImpl implements AppComponent {
		private wg.a_2<Lifecycle> processLifecycleProvider;

		private wg.a_2<app.data.mapping.DeliveryMapper> deliveryMapperProvider;

		private wg.a_2<app.data.mapping.CarrierMapper> carrierMapperProvider;

		private wg.a_2<app.data.mapping.AddressMapper> addressMapperProvider;

		private wg.a_2<app.data.mapping.HistoryMapper> historyMapperProvider;

		private wg.a_2<app.data.mapping.PackageStateMapper> stateMapperProvider;

		private wg.a_2<app.data.mapping.PackageMapper> packageMapperProvider;

		private wg.a_2<ClipboardManager> clipboardManagerProvider;

		private wg.a_2<app.network.logging.LoggingInterceptor> loggingInterceptorProvider;

		private wg.a_2<OkHttpClient> okHttpClientProvider;

		private wg.a_2<PackageManager> packageManagerProvider;

		private wg.a_2<senders.LogSender> logSenderProvider;

		private wg.a_2<senders.MessageSender> messageSenderProvider;

		private wg.a_2<CircuitRecipientApp> appInstance;

		private wg.a_2<Application> application;

		private wg.a_2<NotificationManager> notificationManager;

		private wg.a_2<reporting.ErrorReporter> errorReporterProvider;

		private wg.a_2<FirebaseCrashlytics> crashlyticsProvider;

		private wg.a_2<SharedPreferences> sharedPreferencesProvider;

		private wg.a_2<app.preferences.PreferenceDataSource> preferenceDataSourceProvider;

		private wg.a_2<config.NetworkConfig> networkConfigProvider;

		private wg.a_2<Scheduler> schedulerProvider;

		private wg.a_2<UserSessionManager> userSessionManagerProvider;

		private wg.a_2<prefs.PreferenceStore.Factory> preferenceStoreFactoryProvider;

		private wg.a_2<time.Clock> clockProvider;

		private wg.a_2<FireLinkProvider> fireLinkProvider;

		private wg.a_2<push.LinkProvider> linkProvider;

		private wg.a_2<app.res.ids2.DateRanges> dateRangesProvider;

		private wg.a_2<FirebaseFirestore> firestoreProvider;

		private wg.a_2<crashreporting.CrashlyticsLogTarget> crashlyticsLogTargetProvider;

		private wg.a_2<Set<logging.LogTarget>> logTargetsProvider;

		private wg.a_2<logging.Logger> loggerProvider;

		private wg.a_2<String> appNameProvider;

		private wg.a_2<com.google.firebase.firestore.m_2> setupDocumentProvider;

		private wg.a_2<mappers.FieldMapper> fieldMapperProvider;

		private wg.a_2<analytics.AnalyticsBuilder> analyticsBuilderProvider;

		private wg.a_2<app.presentation.OnboardingState> onboardingStateProvider;

		private wg.a_2<EventQueue<com.veltavik.recipient.push.PushEvent>> pushEventsProvider;

		/**
		 * This self-reference is handed to ServiceComponentBuilder so child components can reach
		 * the app-level provider fields.
		 */
		private final AppComponentImpl appComponentImpl = this;

		private crashreporting.CrashlyticsListener createCrashlyticsListener() {
			return new crashreporting.CrashlyticsListener(
				crashlyticsProvider.get(),
				createPackageManager(),
				application.get());
		}

		/**
		 * Assignment order matters. Each provider is built from fields assigned on earlier lines,
		 * and a field read before it is assigned would be captured as null. For example,
		 * application must exist before sharedPreferencesProvider, firestoreProvider and
		 * clipboardManagerProvider are built from it.
		 */
		private void initialize(CircuitRecipientApp app) {
			// The nested assignments run innermost first: appInstance, then application, then
			// notificationManager, then errorReporterProvider. That is why application is already
			// set when the next lines read it.
			errorReporterProvider = kg.c_2.a(reporting.ErrorReporter_Factory.create(notificationManager = kg.c_2.a(platform.ProvideNotificationManagerFactory.create(application = kg.i_2.a(ProvideApplicationFactory.create(appInstance = kg.e_2.a(app)))))));
			crashlyticsProvider = kg.i_2.a(crashreporting.ProvideCrashlyticsFactory.create());
			preferenceDataSourceProvider = sharedprefs.SharedPreferencesDataSource_Factory.create(sharedPreferencesProvider = kg.i_2.a(platform.ProvideSharedPreferencesFactory.create(application)));
			// The local scheduler is the same object as schedulerProvider. It is kept only to feed
			// UserSessionManager on the next line.
			wg.a_2 scheduler = schedulerProvider = kg.c_2.a(ProvideSchedulerFactory.create(networkConfigProvider = kg.c_2.a(ProvideNetworkConfigFactory.create())));
			userSessionManagerProvider = kg.c_2.a(utilities.UserSessionManager_Factory.create(appInstance, preferenceDataSourceProvider, scheduler));
			preferenceStoreFactoryProvider = prefs.ProvidePreferenceStoreFactory.create(application);
			// fireLinkProvider and clockProvider are stored as side effects of building
			// linkProvider. Only linkProvider is read elsewhere.
			linkProvider = kg.c_2.a(fireLinkProvider = push.FireLinkProvider_Factory.create(clockProvider = kg.c_2.a(push.ProvideClockFactory.create())));
			dateRangesProvider = kg.c_2.a(appsetup.DateRanges_Factory.create());
			firestoreProvider = kg.c_2.a(database.ProvideFirestoreFactory.create(application));
			crashlyticsLogTargetProvider = crashreporting.CrashlyticsLogTarget_Factory.create(crashlyticsProvider);
			// The log target set is built from the Crashlytics target assigned on the previous
			// line, so crashlyticsLogTargetProvider must stay above this line.
			loggerProvider = kg.c_2.a(logging.Logger_Factory.create(logTargetsProvider = kg.h_2.a(1, 0).a(crashlyticsLogTargetProvider).b()));
			appNameProvider = kg.c_2.a(database.ProvideAppNameFactory.create());
			setupDocumentProvider = kg.c_2.a(database.ProvideSetupDocumentFactory.create(firestoreProvider));
			fieldMapperProvider = kg.c_2.a(mappers.FieldMapper_Factory.create());
			analyticsBuilderProvider = referral.ProvideAnalyticsBuilderFactory.create(application);
			onboardingStateProvider = kg.c_2.a(utilities.OnboardingState_Factory.create(preferenceDataSourceProvider, loggerProvider));
			pushEventsProvider = kg.c_2.a(ProvidePushEventsFactory.create());
			processLifecycleProvider = kg.c_2.a(platform.ProvideProcessLifecycleFactory.create());
			// The date converter is created separately for the delivery, history and package
			// mappers, so these mappers do not share one converter provider.
			deliveryMapperProvider = mappers.DeliveryMapper_Factory.create(conversion.DateConverter_Factory.create(), mappers.EtaMapper_Factory.create());
			carrierMapperProvider = mappers.CarrierMapper_Factory.create(mappers.PointMapper_Factory.create());
			addressMapperProvider = mappers.AddressMapper_Factory.create(mappers.PointMapper_Factory.create());
			historyMapperProvider = mappers.HistoryMapper_Factory.create(conversion.DateConverter_Factory.create(), addressMapperProvider);
			stateMapperProvider = kg.c_2.a(mappers.PackageStateMapper_Factory.create());
			// The package mapper depends on every mapper provider assigned above. It must stay
			// after all of them.
			packageMapperProvider = kg.c_2.a(mappers.PackageMapper_Factory.create(
				conversion.DateConverter_Factory.create(),
				deliveryMapperProvider,
				carrierMapperProvider,
				historyMapperProvider,
				mappers.PackageTypeMapper_Factory.create(),
				addressMapperProvider,
				conversion.LocationConverter_Factory.create(),
				stateMapperProvider));
			clipboardManagerProvider = kg.c_2.a(platform.ProvideClipboardManagerFactory.create(application));
			// The logging interceptor reads loggerProvider, so the HTTP client has to be built
			// after the logger.
			okHttpClientProvider = kg.c_2.a(platform.ProvideOkHttpClientFactory.create(loggingInterceptorProvider = interceptors.LoggingInterceptor_Factory.create(loggerProvider)));
			// packageManagerProvider is built here for the log sender. createPackageManager builds
			// its own PackageManager and does not go through this provider.
			messageSenderProvider = BindMessageSenderFactory.create(logSenderProvider = senders.LogSender_Factory.create(packageManagerProvider = platform.ProvidePackageManagerFactory.create(application)));
		}

		/**
		 * The listeners are injected before the session manager. The listener set is rebuilt on
		 * every call, so injecting the same app twice gives it a fresh set.
		 */
		private CircuitRecipientApp injectApp(CircuitRecipientApp instance) {
			appsetup.CircuitRecipientApp_MembersInjector.injectListeners(instance, createPushHandlers());
			appsetup.CircuitRecipientApp_MembersInjector.injectUserSessionManager(instance, userSessionManagerProvider.get());
			return instance;
		}

		/**
		 * This calls the provide method directly on each call instead of going through
		 * packageManagerProvider, so every Crashlytics listener gets its own lookup.
		 */
		private PackageManager createPackageManager() {
			return platform.ProvidePackageManagerFactory.providePackageManager(application.get());
		}

		/**
		 * A new set is built on each call. createCrashlyticsListener creates a new listener each
		 * time, so this set never shares that listener with getPushHandlers in
		 * ServiceComponentImpl.
		 */
		private Set<listeners.AppListener> createPushHandlers() {
			return ImmutableSet.of(
				new startup.LogInitializer(),
				errorReporterProvider.get(),
				createCrashlyticsListener());
		}

		@Override
		public void inject(CircuitRecipientApp application) {
			injectApp(application);
		}

		@Override
		public ServiceComponent.Builder appInstance() {
			return new ServiceComponentBuilder(appComponentImpl);
		}

		@Override
		public UserSessionManager userSessionManager() {
			return userSessionManagerProvider.get();
		}

		/**
		 * initialize runs in the constructor, so every provider field is set before the component
		 * is handed out.
		 */
		private AppComponentImpl(CircuitRecipientApp app) {
			initialize(app);
		}
	}

	/**
	 * Graph for service-level objects such as auth, repositories, analytics and the package API.
	 * It reads app-level providers through appComponentImpl and is the parent of
	 * ActivityComponentImpl.
	 */
	private static final class ServiceComponentImpl implements ServiceComponent {
		private wg.a_2<core.RepositoryCache.Factory> repositoryCacheFactoryProvider;

		private wg.a_2<database.CacheStore> cacheStoreProvider;

		private wg.a_2<FireRepositoryManager> fireRepositoryManagerProvider;

		private wg.a_2<FireSetupRepository> fireSetupRepositoryProvider;

		private wg.a_2<repository.SetupRepository> setupRepositoryProvider;

		private wg.a_2<ClientConfigGoogleIdTokenProvider> clientConfigGoogleIdTokenProvider;

		private wg.a_2<LoginWithGoogle> loginWithGoogleProvider;

		private wg.a_2<FireAuthManager> fireAuthManagerProvider;

		private wg.a_2<AuthManager> authManagerProvider;

		private wg.a_2<com.google.firebase.firestore.m_2> userDocumentProvider;

		private wg.a_2<FireRecipientRepository> fireRecipientRepositoryProvider;

		private wg.a_2<repository.RecipientRepository> recipientRepositoryProvider;

		private wg.a_2<RecipientUtils> recipientUtilsProvider;

		private wg.a_2<push.PushRepository> pushRepositoryProvider;

		private wg.a_2<PushTokenInitializer> pushTokenInitializerProvider;

		private wg.a_2<listeners.SessionListener> sessionListenerProvider;

		private wg.a_2<LoginWithApple> loginWithAppleProvider;

		private wg.a_2<LoginManager> loginManagerProvider;

		private wg.a_2<com.google.firebase.firestore.b_2> packagesCollectionProvider;

		private wg.a_2<FirePackageRepository> firePackageRepositoryProvider;

		private wg.a_2<app.repository.PackageRepository> packageRepositoryProvider;

		private wg.a_2<StatusFormatter> statusFormatterProvider;

		private StatusResolver_Factory statusResolverFactory;

		private wg.a_2<core.StatusResolver.Factory> statusResolverFactoryProvider;

		private DeliveryEstimator_Factory deliveryEstimatorFactory;

		private wg.a_2<core.DeliveryEstimator.Factory> deliveryEstimatorFactoryProvider;

		private wg.a_2<core.PackageEnricher> packageEnricherProvider;

		private wg.a_2<interactors.GetAllPackages> getAllPackagesProvider;

		private wg.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

		private wg.a_2<GetTrackedPackages> getTrackedPackagesProvider;

		private wg.a_2<tracking.FirebaseEventLogger> firebaseEventLoggerProvider;

		private wg.a_2<GetHistory> getHistoryProvider;

		private wg.a_2<events.AnalyticsTracker> firebaseTrackerProvider;

		private wg.a_2<interactors.GetRecipient> getRecipientProvider;

		private wg.a_2<analyticsclient.AnalyticsClient> analyticsClientProvider;

		private wg.a_2<com.squareup.moshi.l_2> moshiProvider;

		private wg.a_2<tracking.ClientEventLogger> clientEventLoggerProvider;

		private wg.a_2<httperrors.ErrorLoggingInterceptor> errorInterceptorProvider;

		private wg.a_2<events.AnalyticsTracker> clientTrackerProvider;

		private wg.a_2<headers.AppHeadersInterceptor> appHeadersInterceptorProvider;

		private wg.a_2<Set<events.AnalyticsTracker>> trackersProvider;

		private wg.a_2<FireAuthTokenProvider> fireAuthTokenProvider;

		private wg.a_2<app.preferences.PreferenceDataSource> analyticsPreferencesProvider;

		private wg.a_2<tokens.AuthTokenProvider> authTokenProvider;

		private wg.a_2<events.AnalyticsUserStore> analyticsUserStoreProvider;

		private wg.a_2<AuthTokenInterceptor> authTokenInterceptorProvider;

		private wg.a_2<events.AnalyticsManager> analyticsManagerProvider;

		private wg.a_2<ApiClient> apiClientProvider;

		private wg.a_2<Context> contextProvider;

		private wg.a_2<api.PackageApi> packageApiProvider;

		private wg.a_2<org.threeten.bp.format.c_2> dateFormatterProvider;

		private wg.a_2<CircuitPackageService> circuitPackageServiceProvider;

		private wg.a_2<org.threeten.bp.format.c_2> timeFormatterProvider;

		private wg.a_2<packageservice.PackageService> packageServiceProvider;

		private wg.a_2<com.google.firebase.firestore.b_2> usersCollectionProvider;

		private wg.a_2<FirebaseAuth> firebaseAuthProvider;

		private wg.a_2<String> authClientIdProvider;

		private wg.a_2<credentials.CredentialConverter> credentialConverterProvider;

		private wg.a_2<LoginVerifier> loginVerifierProvider;

		private wg.a_2<LoginWithEmail> loginWithEmailProvider;

		private wg.a_2<FirePendingPhoneVerification> firePendingPhoneVerificationProvider;

		private wg.a_2<LoginWithPhone> loginWithPhoneProvider;

		private wg.a_2<mappers.SetupMapper> setupMapperProvider;

		private wg.a_2<fire.FireWriter> fireWriterProvider;

		private RepositoryCache_Factory repositoryCacheFactory;

		private final ServiceComponentImpl serviceComponentImpl = this;

		private final AppComponentImpl appComponentImpl;

		/**
		 * Every call builds a new notification helper, intent provider, bitmap helper and status
		 * formatter. Only the analytics manager, notification manager and application come from
		 * shared providers.
		 */
		private AppPushHandler createAppPushHandler() {
			return new AppPushHandler(
				createNotificationHelper(),
				createAppIntentProvider(),
				appComponentImpl.notificationManager.get(),
				appComponentImpl.application.get(),
				createBitmapUtils(),
				analyticsManagerProvider.get(),
				createStatusFormatter());
		}

		private BitmapUtils createBitmapUtils() {
			return new BitmapUtils(contextProvider.get());
		}

		/**
		 * This reads appComponentImpl fields, so the constructor must set appComponentImpl before
		 * calling it. Within the method, order matters in the same way as in
		 * AppComponentImpl.initialize: a field read before its assignment would be null.
		 */
		private void initialize() {
			firebaseTrackerProvider = tracking.ProvideFirebaseTrackerFactory.create(firebaseEventLoggerProvider = tracking.FirebaseEventLogger_Factory.create(firebaseAnalyticsProvider = kg.i_2.a(tracking.ProvideFirebaseAnalyticsFactory.create(appComponentImpl.application))));
			clientTrackerProvider = tracking.ProvideClientTrackerFactory.create(clientEventLoggerProvider = tracking.ClientEventLogger_Factory.create(analyticsClientProvider = kg.i_2.a(tracking.ProvideAnalyticsClientFactory.create()), ProvideAnalyticsOptionsFactory.create(), appComponentImpl.application));
			// The order in which the trackers are added is Firebase, client, then default. Both
			// tracker providers must be assigned on the lines above.
			trackersProvider = kg.h_2.a(3, 0).a(firebaseTrackerProvider).a(clientTrackerProvider).a(tracking.ProvideDefaultTrackerFactory.create()).b();
			// The local keeps the concrete factory type while the field holds the same object. It
			// is cast back to the raw provider type on the next line.
			events.AnalyticsUserStore_Factory analyticsUserStoreFactory = (events.AnalyticsUserStore_Factory) (analyticsUserStoreProvider = events.AnalyticsUserStore_Factory.create(analyticsPreferencesProvider = ProvideAnalyticsPreferencesFactory.create(appComponentImpl.preferenceStoreFactoryProvider)));
			// Every analytics consumer below reads analyticsManagerProvider, so this line must
			// stay above the login, cache and interactor providers.
			analyticsManagerProvider = kg.c_2.a(ProvideAnalyticsManagerFactory.create(trackersProvider, (wg.a_2) analyticsUserStoreFactory));
			contextProvider = kg.i_2.a(ProvideContextFactory.create(appComponentImpl.appInstance));
			dateFormatterProvider = kg.i_2.a(platform.ProvideDateFormatterFactory.create());
			timeFormatterProvider = kg.i_2.a(platform.ProvideTimeFormatterFactory.create());
			usersCollectionProvider = kg.c_2.a(database.ProvideUsersCollectionFactory.create(appComponentImpl.firestoreProvider));
			firebaseAuthProvider = kg.i_2.a(authmodule.ProvideFirebaseAuthFactory.create());
			authClientIdProvider = kg.i_2.a(ProvideAuthClientIdFactory.create());
			credentialConverterProvider = credentials.CredentialConverter_Factory.create(credentials.CredentialParser_Factory.create());
			// The login verifier is shared by the email, phone, Google and Apple login flows and
			// by LoginManager, so it must be built before all of them.
			login.LoginVerifier_Factory loginVerifierFactory = (login.LoginVerifier_Factory) (loginVerifierProvider = login.LoginVerifier_Factory.create(firebaseAuthProvider, analyticsManagerProvider, credentials.AuthTimeSource_Factory.create(), credentialConverterProvider));
			loginWithEmailProvider = emaillogin.LoginWithEmail_Factory.create(firebaseAuthProvider, loginVerifierFactory, analyticsManagerProvider);
			phonelogin.FirePendingPhoneVerification_Factory pendingPhoneVerificationFactory = (phonelogin.FirePendingPhoneVerification_Factory) (firePendingPhoneVerificationProvider = phonelogin.FirePendingPhoneVerification_Factory.create(appComponentImpl.schedulerProvider, loginVerifierProvider, analyticsManagerProvider));
			loginWithPhoneProvider = phonelogin.LoginWithPhone_Factory.create(firebaseAuthProvider, analyticsManagerProvider, pendingPhoneVerificationFactory);
			setupMapperProvider = mappers.SetupMapper_Factory.create(appComponentImpl.appNameProvider);
			fireWriterProvider = fire.FireWriter_Factory.create(appComponentImpl.firestoreProvider);
			// The cache store wraps a repository cache factory that reads preferences.
			// repositoryCacheFactory is kept in its own field as the underlying factory behind
			// repositoryCacheFactoryProvider.
			cacheStoreProvider = database.CacheStore_Factory.create(repositoryCacheFactoryProvider = RepositoryCache_Factory_Impl.createFactoryProvider(repositoryCacheFactory = RepositoryCache_Factory.create(appComponentImpl.preferenceDataSourceProvider)), analyticsManagerProvider);
			// The Firestore writer, logger, network config and cache store must already be
			// assigned, because they are captured here.
			wg.a_2 fireRepositoryManager = fireRepositoryManagerProvider = kg.c_2.a(database.ProvideFireRepositoryManagerFactory.create(appComponentImpl.firestoreProvider, fireWriterProvider, appComponentImpl.loggerProvider, appComponentImpl.networkConfigProvider, cacheStoreProvider, fire.ProvideWriteOptionsFactory.create()));
			// The Google login flow pulls in the setup repository. As a result,
			// setupRepositoryProvider and fireSetupRepositoryProvider are only assigned as side
			// effects of this line.
			loginWithGoogleProvider = googlelogin.LoginWithGoogle_Factory.create(clientConfigGoogleIdTokenProvider = loginui.ClientConfigGoogleIdTokenProvider_Factory.create(setupRepositoryProvider = kg.c_2.a(fireSetupRepositoryProvider = repositories.FireSetupRepository_Factory.create(setupMapperProvider, fireRepositoryManager, appComponentImpl.setupDocumentProvider))), loginVerifierProvider, analyticsManagerProvider, appComponentImpl.application, appComponentImpl.schedulerProvider);
			// The auth manager takes all three login providers, so email, phone and Google login
			// must be built first. The local authManager is the same object as
			// authManagerProvider.
			wg.a_2 authManager = authManagerProvider = kg.i_2.a(fireAuthManagerProvider = authimpl.FireAuthManager_Factory.create(firebaseAuthProvider, appComponentImpl.loggerProvider, credentials.AuthTimeSource_Factory.create(), authClientIdProvider, ProvideSupportedSignUpMethodsFactory.create(), ProvideNewLoginFlowFactory.create(), credentialConverterProvider, loginWithEmailProvider, loginWithPhoneProvider, loginWithGoogleProvider));
			// The user document is derived from the users collection plus the auth manager. The
			// recipient repository and recipient utils both hang off that document.
			recipientUtilsProvider = kg.c_2.a(recipientutils.RecipientUtils_Factory.create(recipientRepositoryProvider = kg.c_2.a(fireRecipientRepositoryProvider = repositories.FireRecipientRepository_Factory.create(userDocumentProvider = kg.c_2.a(database.ProvideUserDocumentFactory.create(usersCollectionProvider, authManager)), fireRepositoryManagerProvider, appComponentImpl.fieldMapperProvider)), authManagerProvider));
			// The push token initializer is the value stored in sessionListenerProvider. It needs
			// recipientRepositoryProvider from the previous line.
			sessionListenerProvider = kg.c_2.a(pushTokenInitializerProvider = push.PushTokenInitializer_Factory.create(pushRepositoryProvider = kg.c_2.a(push.PushRepository_Factory.create()), recipientRepositoryProvider, appComponentImpl.preferenceDataSourceProvider));
			applelogin.LoginWithApple_Factory loginWithAppleFactory = (applelogin.LoginWithApple_Factory) (loginWithAppleProvider = applelogin.LoginWithApple_Factory.create(firebaseAuthProvider, loginVerifierProvider, analyticsManagerProvider, appComponentImpl.application, appComponentImpl.loggerProvider));
			loginManagerProvider = login.LoginManager_Factory.create(firebaseAuthProvider, loginVerifierProvider, loginWithPhoneProvider, loginWithGoogleProvider, loginWithAppleFactory, loginWithEmailProvider, analyticsManagerProvider);
			// The packages collection is derived from userDocumentProvider, so this line must
			// follow the line that assigns it.
			packageRepositoryProvider = kg.c_2.a(firePackageRepositoryProvider = repositories.FirePackageRepository_Factory.create(packagesCollectionProvider = kg.c_2.a(database.ProvidePackagesCollectionFactory.create(userDocumentProvider)), fireRepositoryManagerProvider, appComponentImpl.packageMapperProvider, conversion.LocationConverter_Factory.create(), appComponentImpl.stateMapperProvider));
			// The provider built here and createStatusFormatter take the same four inputs. They
			// produce separate formatter instances.
			statusFormatterProvider = utilities.StatusFormatter_Factory.create(contextProvider, dateFormatterProvider, timeFormatterProvider, appComponentImpl.dateRangesProvider);
			statusResolverFactoryProvider = StatusResolver_Factory_Impl.createFactoryProvider(statusResolverFactory = StatusResolver_Factory.create((wg.a_2) mappers.TrackingStatusMapper_Factory.create()));
			wg.a_2 deliveryEstimatorFactories = deliveryEstimatorFactoryProvider = DeliveryEstimator_Factory_Impl.createFactoryProvider(deliveryEstimatorFactory = DeliveryEstimator_Factory.create(appComponentImpl.preferenceDataSourceProvider));
			// The package enricher combines the status resolver and delivery estimator factory
			// providers assigned on the two lines above.
			packageEnricherProvider = kg.c_2.a(core.PackageEnricher_Factory.create(statusResolverFactoryProvider, deliveryEstimatorFactories));
			// GetTrackedPackages and GetHistory are both built on getAllPackagesProvider, so it
			// must come first.
			getAllPackagesProvider = kg.c_2.a(interactors.GetAllPackages_Factory.create(appComponentImpl.schedulerProvider, packageRepositoryProvider));
			getTrackedPackagesProvider = kg.c_2.a(interactors.GetTrackedPackages_Factory.create(appComponentImpl.schedulerProvider, getAllPackagesProvider, analyticsManagerProvider, packageEnricherProvider));
			getHistoryProvider = kg.c_2.a(interactors.GetHistory_Factory.create(appComponentImpl.schedulerProvider, getAllPackagesProvider));
			getRecipientProvider = kg.c_2.a(interactors.GetRecipient_Factory.create(appComponentImpl.schedulerProvider, recipientRepositoryProvider));
			moshiProvider = kg.c_2.a(api.ProvideMoshiFactory.create());
			errorInterceptorProvider = httperrors.ErrorLoggingInterceptor_Factory.create(appComponentImpl.loggerProvider);
			appHeadersInterceptorProvider = headers.AppHeadersInterceptor_Factory.create(ProvideAppVersionNameFactory.create(), ProvideAppVersionCodeFactory.create(), ProvidePlatformNameFactory.create());
			// The auth token interceptor gets its tokens from the Firebase-backed token provider
			// built in the same expression.
			authTokenInterceptorProvider = tokens.AuthTokenInterceptor_Factory.create(authTokenProvider = kg.i_2.a(fireAuthTokenProvider = tokens.FireAuthTokenProvider_Factory.create(firebaseAuthProvider, appComponentImpl.loggerProvider)));
			// The API client captures the shared OkHttp client, the JSON adapter provider, the
			// base URL and three interceptors. The package API and package service are layered on
			// top of it.
			packageServiceProvider = kg.c_2.a(circuitPackageServiceProvider = packageservice.CircuitPackageService_Factory.create(packageApiProvider = kg.c_2.a(api.ProvidePackageApiFactory.create(apiClientProvider = kg.c_2.a(api.ProvideApiClientFactory.create(appComponentImpl.okHttpClientProvider, moshiProvider, ProvideBaseUrlFactory.create(), errorInterceptorProvider, appHeadersInterceptorProvider, authTokenInterceptorProvider)))),
				apimappers.RequestMapper_Factory.create(), authManagerProvider, conversion.LocationConverter_Factory.create()));
		}

		/**
		 * Each injected MessagingService gets a freshly built handler chain.
		 * createPushMessageHandler does not go through a stored provider.
		 */
		private MessagingService injectMessagingService(MessagingService instance) {
			push.MessagingService_MembersInjector.injectPushMessageHandler(instance, createPushMessageHandler());
			return instance;
		}

		private app.push.PushMessageHandler createPushMessageHandler() {
			return new app.push.PushMessageHandler(createAppPushHandler(),
				createPushMessageParser());
		}

		private notifications.NotificationHelper createNotificationHelper() {
			return new notifications.NotificationHelper(appComponentImpl.application.get());
		}

		private listeners.SessionListener createIdentityListener() {
			return tracking.ProvideIdentityListenerFactory.provideIdentityListener(createAnalyticsIdentity());
		}

		/**
		 * The parser's mappers and date converter are created with new on each call instead of
		 * being taken from a provider.
		 */
		private push.PushMessageParser createPushMessageParser() {
			return new push.PushMessageParser(
				new mappers.PackageTypeMapper(),
				new mappers.EtaMapper(),
				new conversion.DateConverter());
		}

		private StatusFormatter createStatusFormatter() {
			return new StatusFormatter(
				contextProvider.get(),
				dateFormatterProvider.get(),
				timeFormatterProvider.get(),
				appComponentImpl.dateRangesProvider.get());
		}

		private tracking.AnalyticsIdentity createAnalyticsIdentity() {
			return new tracking.AnalyticsIdentity(analyticsClientProvider.get());
		}

		private AppIntentProvider createAppIntentProvider() {
			return new AppIntentProvider(
				appComponentImpl.application.get(),
				analyticsManagerProvider.get(),
				appComponentImpl.linkProvider.get());
		}

		private reporting.PushHelper createPushHelper() {
			return new reporting.PushHelper(
				appComponentImpl.application.get(),
				analyticsManagerProvider.get(),
				authManagerProvider.get());
		}

		@Override
		public ActivityComponent.Builder activityBuilder() {
			return new ActivityComponentBuilder(appComponentImpl, serviceComponentImpl);
		}

		@Override
		public repository.RecipientRepository getRecipientRepository() {
			return recipientRepositoryProvider.get();
		}

		@Override
		public RecipientUtils getRecipientUtils() {
			return recipientUtilsProvider.get();
		}

		/**
		 * A new set is built on each call. The Crashlytics listener, identity listener and push
		 * helper are new instances every time, and only the push token initializer comes from a
		 * stored provider.
		 */
		@Override
		public Set<listeners.SessionListener> getPushHandlers() {
			return ImmutableSet.of(
				appComponentImpl.createCrashlyticsListener(),
				createIdentityListener(),
				sessionListenerProvider.get(),
				createPushHelper());
		}

		@Override
		public push.PushRepository getPushRepository() {
			return pushRepositoryProvider.get();
		}

		@Override
		public events.AnalyticsManager getTokenStore() {
			return analyticsManagerProvider.get();
		}

		@Override
		public void inject(MessagingService messagingService) {
			injectMessagingService(messagingService);
		}

		@Override
		public AuthManager getAuthManager() {
			return authManagerProvider.get();
		}

		/**
		 * appComponentImpl is assigned before initialize because initialize reads its provider
		 * fields. Swapping these two lines would cause a NullPointerException.
		 */
		private ServiceComponentImpl(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
			initialize();
		}
	}

	/**
	 * Per-activity graph. Every call to ActivityComponentBuilder.activity creates one, with its
	 * own fragment and view-model providers built from the given activity.
	 */
	private static final class ActivityComponentImpl implements ActivityComponent {
		private wg.a_2<Object> createDeliveryViewModelFactoryProvider;

		private wg.a_2<Map<Class<? extends ViewModel>, wg.a_2<viewmodels.AssistedViewModelFactory<?>>>> viewModelFactoriesProvider;

		private ViewModelProviderFactory_Factory viewModelProviderFactory;

		private wg.a_2<ViewModelProviderFactory.Factory> viewModelProviderFactoryProvider;

		private wg.a_2<LoginFragment> loginFragmentProvider;

		private wg.a_2<Activity> activityProvider;

		private wg.a_2<TrackerFragment> trackerFragmentProvider;

		private wg.a_2<ProfileEpoxyController> profileEpoxyControllerProvider;

		private wg.a_2<ProfileFragment> profileFragmentProvider;

		private wg.a_2<homeui.HomePagerAdapter> homePagerAdapterProvider;

		private wg.a_2<HomeFragment> homeFragmentProvider;

		private wg.a_2<detailsview.DetailsController> detailsControllerProvider;

		private wg.a_2<DetailsFragment> detailsFragmentProvider;

		private wg.a_2<VerificationFragment> verificationFragmentProvider;

		private wg.a_2<CreateDeliveryFragment> createDeliveryFragmentProvider;

		private wg.a_2<PlayStoreReferManager> referManagerProvider;

		private loginui.LoginViewModel_Factory loginViewModelFactory;

		private wg.a_2<Object> loginViewModelFactoryProvider;

		private wg.a_2<PermissionManager> permissionManagerProvider;

		private homeui.HomeViewModel_Factory homeViewModelFactory;

		private wg.a_2<Object> homeViewModelFactoryProvider;

		private wg.a_2<interactors.GetPackage> getPackageProvider;

		private wg.a_2<org.threeten.bp.format.c_2> dateTimeFormatterProvider;

		private wg.a_2<org.threeten.bp.format.c_2> zonedFormatterProvider;

		private wg.a_2<app.presentation.DateFormatters> dateFormattersProvider;

		private wg.a_2<app.presentation.HistoryTextFormatter> historyTextFormatterProvider;

		private wg.a_2<UpdatePackageNotes> updatePackageNotesProvider;

		private detailsui.DetailsViewModel_Factory detailsViewModelFactory;

		private wg.a_2<Object> detailsViewModelFactoryProvider;

		private wg.a_2<grouping.PackageGrouper> grouperProvider;

		private trackerui.TrackerViewModel_Factory trackerViewModelFactory;

		private wg.a_2<Object> trackerViewModelFactoryProvider;

		private com.veltavik.recipient.ui.profile.ProfileViewModel_Factory profileViewModelFactory;

		private wg.a_2<Object> profileViewModelFactoryProvider;

		private verificationui.VerificationViewModel_Factory verificationViewModelFactory;

		private wg.a_2<Object> verificationViewModelFactoryProvider;

		private wg.a_2<ClipboardRetriever> clipboardRetrieverProvider;

		private createui.CreateDeliveryViewModel_Factory createDeliveryViewModelFactory;

		private final ActivityComponentImpl activityComponentImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ServiceComponentImpl serviceComponentImpl;

		/**
		 * The fragment map is rebuilt on each call, so each injected MainActivity gets its own
		 * factory.
		 */
		private InjectingFragmentFactory createFragmentFactory() {
			return new InjectingFragmentFactory(getMapOfClassOfAndProviderOfFragment());
		}

		/**
		 * The fragment providers at the end read viewModelProviderFactoryProvider and
		 * activityProvider, so those must be assigned before them. activityProvider is set only
		 * after loginFragmentProvider because the login fragment does not use the activity.
		 */
		private void initialize(Activity activity) {
			referManagerProvider = referral.PlayStoreReferManager_Factory.create(appComponentImpl.analyticsBuilderProvider, appComponentImpl.loggerProvider);
			loginViewModelFactoryProvider = loginui.LoginViewModel_Factory_Impl.createFactoryProvider(loginViewModelFactory = loginui.LoginViewModel_Factory.create(serviceComponentImpl.recipientRepositoryProvider, serviceComponentImpl.loginManagerProvider, serviceComponentImpl.authManagerProvider, serviceComponentImpl.analyticsManagerProvider, referManagerProvider, appComponentImpl.onboardingStateProvider, serviceComponentImpl.pushRepositoryProvider, appComponentImpl.application, appComponentImpl.userSessionManagerProvider, appComponentImpl.loggerProvider, appComponentImpl.pushEventsProvider));
			permissionManagerProvider = permissions.PermissionManager_Factory.create(appComponentImpl.application);
			homeViewModelFactoryProvider = homeui.HomeViewModel_Factory_Impl.createFactoryProvider(homeViewModelFactory = homeui.HomeViewModel_Factory.create(serviceComponentImpl.authManagerProvider, permissionManagerProvider));
			getPackageProvider = interactors.GetPackage_Factory.create(serviceComponentImpl.packageRepositoryProvider);
			dateTimeFormatterProvider = kg.i_2.a(platform.ProvideDateTimeFormatterFactory.create());
			wg.a_2 zonedFormatter = zonedFormatterProvider = kg.i_2.a(platform.ProvideZonedFormatterFactory.create());
			dateFormattersProvider = utilities.DateFormatters_Factory.create(dateTimeFormatterProvider, zonedFormatter, serviceComponentImpl.dateFormatterProvider, serviceComponentImpl.timeFormatterProvider, ProvideZoneIdFactory.create());
			historyTextFormatterProvider = utilities.HistoryTextFormatter_Factory.create(appComponentImpl.application, dateFormattersProvider, appComponentImpl.dateRangesProvider);
			updatePackageNotesProvider = interactors.UpdatePackageNotes_Factory.create(serviceComponentImpl.packageRepositoryProvider, serviceComponentImpl.analyticsManagerProvider);
			detailsViewModelFactoryProvider = detailsui.DetailsViewModel_Factory_Impl.createFactoryProvider(detailsViewModelFactory = detailsui.DetailsViewModel_Factory.create(appComponentImpl.processLifecycleProvider, getPackageProvider, serviceComponentImpl.analyticsManagerProvider, historyTextFormatterProvider, updatePackageNotesProvider, serviceComponentImpl.statusFormatterProvider, dateFormattersProvider, appComponentImpl.clipboardManagerProvider, serviceComponentImpl.packageRepositoryProvider, serviceComponentImpl.packageEnricherProvider));
			grouperProvider = grouping.PackageGrouper_Factory.create(appComponentImpl.dateRangesProvider);
			trackerViewModelFactoryProvider = trackerui.TrackerViewModel_Factory_Impl.createFactoryProvider(trackerViewModelFactory = trackerui.TrackerViewModel_Factory.create(appComponentImpl.processLifecycleProvider, serviceComponentImpl.getTrackedPackagesProvider, serviceComponentImpl.getHistoryProvider, serviceComponentImpl.getRecipientProvider, grouperProvider, historyTextFormatterProvider, serviceComponentImpl.analyticsManagerProvider, serviceComponentImpl.statusFormatterProvider, serviceComponentImpl.packageServiceProvider));
			profileViewModelFactoryProvider = com.veltavik.recipient.ui.profile.ProfileViewModel_Factory_Impl.createFactoryProvider(profileViewModelFactory = com.veltavik.recipient.ui.profile.ProfileViewModel_Factory.create(appComponentImpl.processLifecycleProvider, serviceComponentImpl.getRecipientProvider, appComponentImpl.userSessionManagerProvider, serviceComponentImpl.analyticsManagerProvider,
				serviceComponentImpl.authManagerProvider));
			verificationViewModelFactoryProvider = verificationui.VerificationViewModel_Factory_Impl.createFactoryProvider(verificationViewModelFactory = verificationui.VerificationViewModel_Factory.create(appComponentImpl.application, appComponentImpl.pushEventsProvider, appComponentImpl.messageSenderProvider, serviceComponentImpl.authManagerProvider, appComponentImpl.userSessionManagerProvider));
			clipboardRetrieverProvider = clipboard.ClipboardRetriever_Factory.create(appComponentImpl.clipboardManagerProvider);
			createDeliveryViewModelFactoryProvider = createui.CreateDeliveryViewModel_Factory_Impl.createFactoryProvider(createDeliveryViewModelFactory = createui.CreateDeliveryViewModel_Factory.create(serviceComponentImpl.analyticsManagerProvider, serviceComponentImpl.packageServiceProvider, serviceComponentImpl.packageRepositoryProvider, clipboardRetrieverProvider, appComponentImpl.onboardingStateProvider));
			// This map is the only registration of view-model classes. A ViewModel class missing
			// from it has no factory here. The seven entries match the size passed to kg.f_2.b.
			loginFragmentProvider = loginui.LoginFragment_Factory.create(viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory_Impl.createFactoryProvider(viewModelProviderFactory = ViewModelProviderFactory_Factory.create(viewModelFactoriesProvider = kg.f_2.b(7).c(LoginViewModel.class, loginViewModelFactoryProvider).c(HomeViewModel.class, homeViewModelFactoryProvider)
				.c(DetailsViewModel.class, detailsViewModelFactoryProvider).c(TrackerViewModel.class, trackerViewModelFactoryProvider).c(ProfileViewModel.class, profileViewModelFactoryProvider)
				.c(VerificationViewModel.class, verificationViewModelFactoryProvider).c(CreateDeliveryViewModel.class, createDeliveryViewModelFactoryProvider).b())));
			// activityProvider is only read by the profile controller, pager adapter and details
			// controller providers below, so it must stay above them.
			activityProvider = kg.e_2.a(activity);
			trackerFragmentProvider = trackerui.TrackerFragment_Factory.create(viewModelProviderFactoryProvider);
			com.veltavik.recipient.ui.profile.ProfileEpoxyController_Factory profileEpoxyControllerFactory = (com.veltavik.recipient.ui.profile.ProfileEpoxyController_Factory) (profileEpoxyControllerProvider = com.veltavik.recipient.ui.profile.ProfileEpoxyController_Factory.create(activityProvider));
			com.veltavik.recipient.ui.profile.ProfileFragment_Factory profileFragmentFactory = (com.veltavik.recipient.ui.profile.ProfileFragment_Factory) (profileFragmentProvider = com.veltavik.recipient.ui.profile.ProfileFragment_Factory.create(viewModelProviderFactoryProvider,
				profileEpoxyControllerFactory, serviceComponentImpl.analyticsManagerProvider));
			// The pager adapter takes the tracker fragment provider and the profile fragment
			// factory, so both must be assigned first.
			homeui.HomePagerAdapter_Factory homePagerAdapterFactory = (homeui.HomePagerAdapter_Factory) (homePagerAdapterProvider = homeui.HomePagerAdapter_Factory.create(activityProvider, trackerFragmentProvider, profileFragmentFactory));
			homeFragmentProvider = homeui.HomeFragment_Factory.create(viewModelProviderFactoryProvider, homePagerAdapterFactory);
			detailsview.DetailsController_Factory detailsControllerFactory = (detailsview.DetailsController_Factory) (detailsControllerProvider = detailsview.DetailsController_Factory.create(activityProvider));
			detailsFragmentProvider = detailsui.DetailsFragment_Factory.create(viewModelProviderFactoryProvider, detailsControllerFactory);
			verificationFragmentProvider = verificationui.VerificationFragment_Factory.create(viewModelProviderFactoryProvider);
			createDeliveryFragmentProvider = createui.CreateDeliveryFragment_Factory.create(viewModelProviderFactoryProvider);
		}

		/**
		 * The intent provider is built fresh for each injected activity. The push event queue
		 * comes from the app-level provider.
		 */
		private IntentHandlerActivity injectIntentHandlerActivity(IntentHandlerActivity instance) {
			intents.IntentHandlerActivity_MembersInjector.injectPushEvents(instance, appComponentImpl.pushEventsProvider.get());
			intents.IntentHandlerActivity_MembersInjector.injectAppIntentProvider(instance, serviceComponentImpl.createAppIntentProvider());
			return instance;
		}

		/**
		 * This injects five members in this order: fragment factory, auth manager, session
		 * manager, intent provider and push events. The fragment factory is built from the map
		 * below on each call.
		 */
		private MainActivity injectMainActivityMembers(MainActivity instance) {
			mainui.MainActivity_MembersInjector.injectFragmentFactory(instance, createFragmentFactory());
			mainui.MainActivity_MembersInjector.injectAuthManager(instance, serviceComponentImpl.authManagerProvider.get());
			mainui.MainActivity_MembersInjector.injectUserSessionManager(instance, appComponentImpl.userSessionManagerProvider.get());
			mainui.MainActivity_MembersInjector.injectAppIntentProvider(instance, serviceComponentImpl.createAppIntentProvider());
			mainui.MainActivity_MembersInjector.injectPushEvents(instance, appComponentImpl.pushEventsProvider.get());
			return instance;
		}

		/**
		 * The raw casts widen each typed fragment provider to a provider of Fragment. Guava's
		 * expected size of 7 is only a sizing hint and matches the seven entries. A fragment class
		 * without an entry is not covered by this map.
		 */
		private Map<Class<? extends Fragment>, wg.a_2<Fragment>> getMapOfClassOfAndProviderOfFragment() {
			return ImmutableMap.<Class<? extends Fragment>, wg.a_2<Fragment>>builderWithExpectedSize(7)
			                   .put(LoginFragment.class, (wg.a_2) loginFragmentProvider)
			                   .put(HomeFragment.class, (wg.a_2) homeFragmentProvider)
			                   .put(DetailsFragment.class, (wg.a_2) detailsFragmentProvider)
			                   .put(TrackerFragment.class, (wg.a_2) trackerFragmentProvider)
			                   .put(ProfileFragment.class, (wg.a_2) profileFragmentProvider)
			                   .put(VerificationFragment.class, (wg.a_2) verificationFragmentProvider)
			                   .put(CreateDeliveryFragment.class, (wg.a_2) createDeliveryFragmentProvider)
			                   .a();
		}

		@Override
		public void injectMainActivity(MainActivity activity) {
			injectMainActivityMembers(activity);
		}

		@Override
		public void injectIntentHandler(IntentHandlerActivity activity) {
			injectIntentHandlerActivity(activity);
		}

		/**
		 * Both parents are assigned before initialize because initialize reads their provider
		 * fields.
		 */
		private ActivityComponentImpl(AppComponentImpl appComponentImpl, ServiceComponentImpl serviceComponentImpl, Activity activity) {
			this.appComponentImpl = appComponentImpl;
			this.serviceComponentImpl = serviceComponentImpl;
			initialize(activity);
		}
	}

	private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
		private final AppComponentImpl appComponentImpl;

		private final ServiceComponentImpl serviceComponentImpl;

		@Override
		public ActivityComponent activity(Activity activity) {
			kg.g_2.a(activity);
			return new ActivityComponentImpl(appComponentImpl, serviceComponentImpl, activity);
		}

		private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ServiceComponentImpl serviceComponentImpl) {
			this.appComponentImpl = appComponentImpl;
			this.serviceComponentImpl = serviceComponentImpl;
		}
	}

	private static final class ServiceComponentBuilder implements ServiceComponent.Builder {
		private final AppComponentImpl appComponentImpl;

		@Override
		public ServiceComponent build() {
			return new ServiceComponentImpl(appComponentImpl);
		}

		private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}
	}
}

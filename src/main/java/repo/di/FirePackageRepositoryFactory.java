package repo.di;

import app.data.converters.NotificationModeConverter;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FirePackageRepository;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.PackageTrackerMapper;
import app.data.mapping.PackageMapper;

/**
 * Every get() resolves all five providers and constructs a new FirePackageRepository.
 */
public final class FirePackageRepositoryFactory implements Factory<FirePackageRepository> {
  private final Provider<CollectionReference> firestoreProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  /**
   * Despite the names, packageDaoProvider supplies a PackageMapper and helperProvider supplies a
   * NotificationModeConverter.
   */
  private final Provider<PackageMapper> packageDaoProvider;

  private final Provider<NotificationModeConverter> helperProvider;

  private final Provider<PackageTrackerMapper> packageGatewayProvider;

  public FirePackageRepositoryFactory(Provider<CollectionReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageDaoProvider,
      Provider<NotificationModeConverter> helperProvider,
      Provider<PackageTrackerMapper> packageGatewayProvider) {
    this.firestoreProvider = firestoreProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.helperProvider = helperProvider;
    this.packageGatewayProvider = packageGatewayProvider;
  }

  @Override
  public FirePackageRepository get() {
    return newInstance(firestoreProvider.get(), repositoryManagerProvider.get(), packageDaoProvider.get(), helperProvider.get(), packageGatewayProvider.get());
  }

  public static FirePackageRepositoryFactory create(Provider<CollectionReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageDaoProvider,
      Provider<NotificationModeConverter> helperProvider,
      Provider<PackageTrackerMapper> packageGatewayProvider) {
    return new FirePackageRepositoryFactory(firestoreProvider, repositoryManagerProvider, packageDaoProvider, helperProvider, packageGatewayProvider);
  }

  /**
   * The parameter order follows the FirePackageRepository constructor: CollectionReference, manager, mapper,
   * converter, gateway. Reordering would break the call.
   */
  public static FirePackageRepository newInstance(CollectionReference firestore,
      FireRepositoryManager repositoryManager, PackageMapper dao,
      NotificationModeConverter helper, PackageTrackerMapper packageGateway) {
    return new FirePackageRepository(firestore, repositoryManager, dao, helper, packageGateway);
  }
}

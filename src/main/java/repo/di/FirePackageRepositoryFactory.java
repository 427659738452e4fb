package repo.di;

import app.data.converters.NotificationModeConverter;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FirePackageRepository;
import com.google.firebase.firestore.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.PackageGateway;
import app.data.mapping.PackageMapper;

/**
 * Every get() resolves all five providers and constructs a new FirePackageRepository.
 */
public final class FirePackageRepositoryFactory implements Factory<FirePackageRepository> {
  private final Provider<b_2> firestoreProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  /**
   * Despite the names, packageDaoProvider supplies a PackageMapper and helperProvider supplies a
   * NotificationModeConverter.
   */
  private final Provider<PackageMapper> packageDaoProvider;

  private final Provider<NotificationModeConverter> helperProvider;

  private final Provider<PackageGateway> packageGatewayProvider;

  public FirePackageRepositoryFactory(Provider<b_2> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageDaoProvider,
      Provider<NotificationModeConverter> helperProvider,
      Provider<PackageGateway> packageGatewayProvider) {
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

  public static FirePackageRepositoryFactory create(Provider<b_2> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageDaoProvider,
      Provider<NotificationModeConverter> helperProvider,
      Provider<PackageGateway> packageGatewayProvider) {
    return new FirePackageRepositoryFactory(firestoreProvider, repositoryManagerProvider, packageDaoProvider, helperProvider, packageGatewayProvider);
  }

  /**
   * The parameter order follows the FirePackageRepository constructor: b_2, manager, mapper,
   * converter, gateway. Reordering would break the call.
   */
  public static FirePackageRepository newInstance(b_2 firestore,
      FireRepositoryManager repositoryManager, PackageMapper dao,
      NotificationModeConverter helper, PackageGateway packageGateway) {
    return new FirePackageRepository(firestore, repositoryManager, dao, helper, packageGateway);
  }
}

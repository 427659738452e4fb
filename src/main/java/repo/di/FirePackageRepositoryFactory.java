/*
 * Builds FirePackageRepository objects for Dagger from providers of a Firestore
 * CollectionReference, a FireRepositoryManager, a PackageMapper, a NotificationModeConverter and a
 * PackageTrackerMapper. The constructor stores the five providers. get() resolves them all and
 * passes the results to newInstance, which calls the repository constructor. create is a static
 * alias for the constructor. Nothing is cached, so each get() builds a new repository.
 */
package repo.di;

import app.data.converters.NotificationModeConverter;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FirePackageRepository;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.PackageTrackerMapper;
import app.data.mapping.PackageMapper;

public final class FirePackageRepositoryFactory implements Factory<FirePackageRepository> {
  /**
   * Supplies a CollectionReference, where the recipient and setup repository factories take a
   * DocumentReference.
   */
  private final Provider<CollectionReference> firestoreProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  private final Provider<PackageMapper> packageMapperProvider;

  private final Provider<NotificationModeConverter> notificationModeConverterProvider;

  private final Provider<PackageTrackerMapper> packageTrackerMapperProvider;

  public FirePackageRepositoryFactory(Provider<CollectionReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageMapperProvider,
      Provider<NotificationModeConverter> notificationModeConverterProvider,
      Provider<PackageTrackerMapper> packageTrackerMapperProvider) {
    this.firestoreProvider = firestoreProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.packageMapperProvider = packageMapperProvider;
    this.notificationModeConverterProvider = notificationModeConverterProvider;
    this.packageTrackerMapperProvider = packageTrackerMapperProvider;
  }

  @Override
  public FirePackageRepository get() {
    // FireRecipientRepositoryFactory hands its reference provider through unresolved; this method
    // instead resolves the CollectionReference on every call, so the repository receives a
    // concrete reference.
    return newInstance(firestoreProvider.get(), repositoryManagerProvider.get(), packageMapperProvider.get(), notificationModeConverterProvider.get(), packageTrackerMapperProvider.get());
  }

  public static FirePackageRepositoryFactory create(Provider<CollectionReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<PackageMapper> packageMapperProvider,
      Provider<NotificationModeConverter> notificationModeConverterProvider,
      Provider<PackageTrackerMapper> packageTrackerMapperProvider) {
    return new FirePackageRepositoryFactory(firestoreProvider, repositoryManagerProvider, packageMapperProvider, notificationModeConverterProvider, packageTrackerMapperProvider);
  }

  /**
   * The parameter order follows the FirePackageRepository constructor: CollectionReference, manager, mapper,
   * converter, tracker mapper. Reordering would break the call.
   */
  public static FirePackageRepository newInstance(CollectionReference firestore,
      FireRepositoryManager repositoryManager, PackageMapper packageMapper,
      NotificationModeConverter notificationModeConverter, PackageTrackerMapper packageTrackerMapper) {
    return new FirePackageRepository(firestore, repositoryManager, packageMapper, notificationModeConverter, packageTrackerMapper);
  }
}

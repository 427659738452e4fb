/*
 * Defines a binder interface with one call that sends a Bundle and returns a Bundle.
 * Stub.asInterface returns an in-process implementation registered under the service descriptor
 * when there is one, and otherwise a Proxy that makes the call across the binder.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ma.a_2;
import ma.b_2;
import ma.c_2;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle);

  abstract class Stub extends b_2 implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder iBinder) {
      // A null binder gives null, not a Proxy.
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new Proxy(iBinder);
    }

    public static class Proxy extends a_2 implements InstallReferrerService {
      Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      }

      @Override // app.installreferrer.InstallReferrerService
      public final Bundle getInstallReferrer(Bundle bundle) {
        Parcel data = h();
        c_2.b(data, bundle);
        Parcel reply = j(data);
        Bundle result = c_2.a(reply, Bundle.CREATOR);
        // The result is read before the reply parcel is recycled, because a recycled parcel can be
        // handed out again and overwritten.
        reply.recycle();
        return result;
      }
    }
  }
}

/*
 * Builds the app's navigation graph in code and installs it on a NavController, with login or home
 * as the start destination. Login, home, details and verification are fragment destinations, and
 * create-delivery is a dialog destination. Details and create-delivery are reached through
 * graph-level actions that any destination can use. Arguments are Parcelable classes nested in
 * AppGraph and passed under the key "args".
 */
package com.veltavik.recipient.utils.navigation

import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder

import com.veltavik.recipient.R
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.ui.create.CreateDeliveryFragment
import com.veltavik.recipient.ui.details.DetailsFragment
import com.veltavik.recipient.ui.home.HomeFragment
import com.veltavik.recipient.ui.login.LoginFragment
import com.veltavik.recipient.ui.verification.VerificationFragment

import kotlinx.parcelize.Parcelize

object AppGraph {

    /**
     * Builds the whole graph at runtime; the start destination is chosen once here, so changing
     * isLoggedIn later needs another call to set.
     */
    fun set(controller: NavController, isLoggedIn: Boolean) {
        val startDestination = if (isLoggedIn) R.id.nav_id_home else R.id.nav_id_login

        // Assigning controller.graph installs the new graph in place of any graph set earlier.
        controller.graph = controller.createGraph(R.id.nav_id_app_root, startDestination) {
            fragment<LoginFragment>(R.id.nav_id_login) {
                argument("args") {
                    type = NavType.ParcelableType(LoginArgs::class.java)
                    // Nullable so that login can open as the start destination, where no args are
                    // supplied.
                    nullable = true
                }
                action(R.id.nav_action_login_home) {
                    destinationId = R.id.nav_id_home
                    navOptions {
                        // Removing login from the back stack means pressing back on home does not
                        // return to login.
                        popUpTo(R.id.nav_id_login) { inclusive = true }
                        // Login opened from home (adding an email or phone) returns to that home.
                        launchSingleTop = true
                    }
                }
                action(R.id.nav_action_login_verify) {
                    destinationId = R.id.nav_id_verification
                    navOptions {
                        // Login is dropped here too, so back from verification skips it.
                        popUpTo(R.id.nav_id_login) { inclusive = true }
                    }
                }
            }

            fragment<HomeFragment>(R.id.nav_id_home) {
                // With no navOptions, login is pushed above home, so back returns to home.
                action(R.id.nav_action_home_tracker) {
                    destinationId = R.id.nav_id_login
                }
            }

            fragment<DetailsFragment>(R.id.nav_id_details) {
                argument("args") {
                    // This argument is not nullable, so the details screen must always be opened
                    // with DetailsArgs.
                    type = NavType.ParcelableType(DetailsArgs::class.java)
                }
            }

            fragment<VerificationFragment>(R.id.nav_id_verification) {
                // Action ids are scoped per destination, so this id leads to home from both login
                // and verification.
                action(R.id.nav_action_login_home) {
                    destinationId = R.id.nav_id_home
                    navOptions {
                        popUpTo(R.id.nav_id_verification) { inclusive = true }
                    }
                }
            }

            // Using the dialog navigator shows CreateDeliveryFragment as a dialog over the current
            // destination instead of replacing it.
            destination(
                DialogFragmentNavigatorDestinationBuilder(
                    provider.getNavigator(DialogFragmentNavigator::class.java),
                    R.id.nav_id_create_delivery,
                    CreateDeliveryFragment::class
                ).apply {
                    argument("args") {
                        type = NavType.ParcelableType(CreateDeliveryArgs::class.java)
                    }
                }
            )

            action(R.id.nav_action_global_details) {
                destinationId = R.id.nav_id_details
                navOptions {
                    // Opening details pops any earlier details entry, so at most one details
                    // screen stays on the back stack.
                    popUpTo(R.id.nav_id_details) { inclusive = true }
                }
            }

            action(R.id.nav_action_global_create_delivery) {
                destinationId = R.id.nav_id_create_delivery
            }
        }
    }

    @Parcelize
    data class LoginArgs(val updateType: UpdateLoginType) : Parcelable {
        enum class UpdateLoginType { ADD_EMAIL, ADD_PHONE }
    }

    @Parcelize
    data class DetailsArgs(val id: PackageId) : Parcelable

    @Parcelize
    data class CreateDeliveryArgs(val editPackageId: PackageId? = null) : Parcelable

    @Parcelize
    data class TrackerArgs(val upcoming: Boolean) : Parcelable
}

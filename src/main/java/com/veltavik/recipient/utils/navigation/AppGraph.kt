package com.veltavik.recipient.utils.navigation

import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment

import com.veltavik.recipient.R
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.ui.home.HomeFragment

import kotlinx.parcelize.Parcelize

object AppGraph {

    /**
     * Builds the whole graph at runtime; the start destination is chosen once here, so changing
     * isDraftEmailExist later needs another call to set.
     */
    fun set(controller: NavController, isDraftEmailExist: Boolean) {
        val startDestination = if (isDraftEmailExist) R.id.nav_id_home else R.id.nav_id_login

        controller.graph = controller.createGraph(R.id.nav_id_app_root, startDestination) {
            // The screens' destinations (login, home, details, verification, create delivery) join
            // here as their fragments come into the build.
            fragment<HomeFragment>(R.id.nav_id_home) {
                action(R.id.nav_action_home_tracker) {
                    destinationId = R.id.nav_id_login
                }
            }

            action(R.id.nav_action_global_details) {
                destinationId = R.id.nav_id_details
                navOptions {
                    // Popping any existing details entry first keeps at most one details screen on
                    // the stack when opening another package.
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

    /**
     * A null editPackageId lets the same screen serve both new and edited deliveries.
     */
    @Parcelize
    data class CreateDeliveryArgs(val editPackageId: PackageId? = null) : Parcelable

    @Parcelize
    data class TrackerArgs(val upcoming: Boolean) : Parcelable
}

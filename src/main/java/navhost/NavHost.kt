package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The controller of the nav host fragment with this id. */
fun navControllerOf(activity: FragmentActivity, id: Int): NavController =
    (activity.supportFragmentManager.findFragmentById(id) as NavHostFragment).navController

package navigation

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** Navigates to a destination or action, passing its arguments as "args". */
fun navigateTo(controller: NavController, id: Int, args: Parcelable) = controller.navigate(id, bundleOf("args" to args))

/**
 * Same call as above, using this fragment's own controller and the "args" key.
 */
fun Fragment.navigateTo(id: Int, args: Parcelable) = navigateTo(findNavController(), id, args)

/**
 * For destinations without arguments: no bundle is passed.
 */
fun navigateTo(fragment: Fragment, id: Int) = fragment.findNavController().navigate(id)

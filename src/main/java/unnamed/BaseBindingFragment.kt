/*
 * Base fragment that inflates getLayoutId() through DataBindingUtil, stores the result in binding,
 * and calls initListeners before returning the root view. Subclasses supply the layout and may
 * override initListeners. The helpers start activities, with or without one extra, and show normal
 * or error toasts through ToastUtil.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Fragment counterpart of BaseActivity: inflates getLayoutId() into `binding`, then initListeners(). */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun getLayoutId(): Int

    open fun initListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs before onCreateView returns, so binding is already set and listeners are in place
        // before onViewCreated.
        initListeners()
        return binding.root
    }

    fun launchActivity(clazz: Class<*>) {
        startActivity(Intent(context, clazz))
    }

    fun launchActivityWithExtra(clazz: Class<*>, key: String, data: Serializable?) {
        val intent = Intent(context, clazz)
        // When data is null, the activity starts without the extra.
        data?.let { intent.putExtra(key, it) }
        startActivity(intent)
    }

    fun launchActivityWithInt(clazz: Class<*>, key: String, value: Int) {
        startActivity(Intent(context, clazz).putExtra(key, value))
    }

    fun showToast(message: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        ToastUtil.makeNormal(requireContext(), message).show()
    }

    fun showErrorToast(message: String) {
        ToastUtil.makeError(requireContext(), message).show()
    }
}

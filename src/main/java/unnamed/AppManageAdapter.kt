/*
 * Adapter for a list of AppInfo rows, each showing the app's name, its icon and two buttons whose
 * captions are fixed per adapter. The apps list is cast to MutableList, so the caller must pass a
 * list that supports add and remove, since removeItem and addItem change it through the base
 * adapter.
 */
package unnamed

import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.bean.AppInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** One tab of AppManageActivity; works on the tab's own list, so moves show in its counts. */
class AppManageAdapter(apps: List<AppInfo>, private val leftText: String, private val rightText: String) :
    BaseQuickAdapter<AppInfo, BaseDataBindingHolder<ItemAppManageBinding>>(R.layout.item_app_manage, apps as MutableList<AppInfo>) {

    override fun convert(holder: BaseDataBindingHolder<ItemAppManageBinding>, item: AppInfo) {
        // dataBinding is asserted non-null, so item_app_manage must be a data-binding layout.
        val binding = holder.dataBinding!!
        binding.tvName.text = item.appName
        // AppIconLoader returns null for a null or uninstalled package, and then the default
        // mipmap icon is shown.
        val icon = AppIconLoader.load(context, item.packageName)
        if (icon != null) binding.ivIcon.setImageBitmap(icon) else binding.ivIcon.setImageResource(R.mipmap.ic_default_package)
        binding.btnLeft.text = leftText
        binding.btnRight.text = rightText
    }

    /**
     * Removal is by the AppInfo object, not by position.
     */
    fun removeItem(info: AppInfo) = remove(info)

    fun addItem(info: AppInfo) = addData(info)
}

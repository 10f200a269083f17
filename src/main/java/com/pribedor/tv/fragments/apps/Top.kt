/*
 * Builds the top header of the apps page as a single-item adapter and places it ahead of the
 * adapters already held by adapterHelper. All work happens when that header binds. The first four
 * ApksBean entries fill the fixed slots apk1 to apk4, and the whole list also feeds a nested list.
 * Installed non-system apps fill a second nested list: the first eight appear as items, and a
 * footer shows the ninth and tenth plus a link to the full list. Clicking a bean opens
 * AppsDetailPage with the bean as the "detail" extra, while clicking an installed app calls
 * showOpenAppDialog with its ApplicationInfo.
 */
package com.pribedor.tv.fragments.apps

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.AppsDetailPage
import com.pribedor.tv.activitys.InstallApkListPage
import com.pribedor.tv.beans.ApksBean
import com.pribedor.tv.databinding.FooterAppsPageMyInstallAppsBinding
import com.pribedor.tv.databinding.HeaderAppsPageTopBinding
import com.pribedor.tv.databinding.ItemAppsPageInstallApkBinding
import com.pribedor.tv.databinding.ItemOtherDownloadingBinding
import com.pribedor.tv.dialog.showOpenAppDialog
import com.pribedor.tv.fragments.AppsFragment

/**
 * The list is used in the order given, with no filtering or sorting here. With an empty list the
 * nested list is empty and all four slot blocks are skipped.
 */
fun AppsFragment.init_top(list: List<ApksBean>) {

    adapterHelper.addBeforeAdapter(
        createSingleItemRecyclerAdapter {
            onCreate { viewGroup, i ->
                HeaderAppsPageTopBinding.inflate(viewGroup, i, false)
            }
            // The nested adapters are built and the package manager is queried inside this bind
            // step, so every rebind of the header repeats that work and replaces both nested
            // adapters.
            onBindViewHolder { baseViewHolder, any ->

                baseViewHolder.binding.otherDownloadingList.adapter =
                    list.toArrayList().createViewBindingRecyclerAdapter {
                        onCreate { viewGroup, i ->
                            ItemOtherDownloadingBinding.inflate(viewGroup, i, false)
                        }
                        onBindViewHolder { baseViewHolder, i, otherDownloadingBean ->

                            otherDownloadingBean?.run {

                                // isUg() chooses between title/desc and cnTitle/cnDesc. The four
                                // fixed slots below make the same choice.
                                baseViewHolder.binding.title.text =
                                    if (isUg()) title else cnTitle
                                baseViewHolder.binding.desc.text =
                                    if (isUg()) desc else cnDesc
                                baseViewHolder.binding.image.load(preview_image)
                            }

                            // This listener sits outside the run block, so it is attached for
                            // every item, null or not.
                            baseViewHolder.binding.root.setOnTVClickListener {

                                startActivity(Intent(requireActivity(), AppsDetailPage::class.java).apply {

                                    putExtra("detail", otherDownloadingBean)

                                })

                            }
                        }
                    }

                // Each slot has its own size guard. For example, with two entries only apk1 and
                // apk2 are filled, and apk3 and apk4 keep their inflated content because nothing
                // hides them.
                if (list.size > 0) {

                    list[0].run {

                        baseViewHolder.binding.apk1Title.text =
                            if (isUg()) title else cnTitle

                        baseViewHolder.binding.apk1Image.load(preview_image)

                        baseViewHolder.binding.apk1.setOnTVClickListener {

                            startActivity(Intent(requireActivity(), AppsDetailPage::class.java).apply {

                                // this@run refers to the ApksBean, because a plain this inside
                                // apply would be the Intent being built.
                                putExtra("detail", this@run)

                            })

                        }
                    }

                }

                if (list.size > 1) {

                    list[1].run {

                        baseViewHolder.binding.apk2Title.text =
                            if (isUg()) title else cnTitle

                        baseViewHolder.binding.apk2Image.load(preview_image)

                        baseViewHolder.binding.apk2.setOnTVClickListener {

                            startActivity(Intent(requireActivity(), AppsDetailPage::class.java).apply {

                                putExtra("detail", this@run)

                            })

                        }
                    }

                }

                if (list.size > 2) {

                    list[2].run {

                        baseViewHolder.binding.apk3Title.text =
                            if (isUg()) title else cnTitle

                        baseViewHolder.binding.apk3Image.load(preview_image)

                        baseViewHolder.binding.apk3.setOnTVClickListener {

                            startActivity(Intent(requireActivity(), AppsDetailPage::class.java).apply {

                                putExtra("detail", this@run)

                            })

                        }
                    }

                }

                if (list.size > 3) {

                    list[3].run {

                        baseViewHolder.binding.apk4Title.text =
                            if (isUg()) title else cnTitle

                        baseViewHolder.binding.apk4Image.load(preview_image)

                        baseViewHolder.binding.apk4.setOnTVClickListener {

                            startActivity(Intent(requireActivity(), AppsDetailPage::class.java).apply {

                                putExtra("detail", this@run)

                            })

                        }
                    }

                }

                // Only user-installed apps (non-system)
                val apps = requireActivity().packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM <= 0 }

                // The filter above keeps an app only when flags and FLAG_SYSTEM is zero, since
                // that expression yields either zero or the flag's positive value. Apps keep the
                // order the package manager returns. take(8) caps the item list, so with 11 apps,
                // 8 show here, the 9th and 10th go to the footer, and the 11th is reachable only
                // through the full list page.
                apps.take(8).toArrayList().createViewBindingRecyclerAdapter {
                    onCreate { viewGroup, i ->

                        ItemAppsPageInstallApkBinding.inflate(viewGroup, i, false)

                    }

                    onBindViewHolder { baseViewHolder, i, applicationInfo ->

                        applicationInfo?.run {

                            // The label and icon are looked up from the package manager on each
                            // item bind, and trim strips whitespace around the label.
                            val appName =
                                requireActivity().packageManager.getApplicationLabel(
                                    this
                                ).toString().trim()

                            val appIcon =
                                requireActivity().packageManager.getApplicationIcon(this)

                            baseViewHolder.binding.imageView.setImageDrawable(appIcon)
                            baseViewHolder.binding.title.text = appName

                            baseViewHolder.binding.root.setOnTVClickListener {

                                // The dialog receives the ApplicationInfo captured by this item's
                                // run block, not the adapter position.
                                requireActivity().showOpenAppDialog(this)

                            }
                        }
                    }
                }.run {

                    // Wrapping the eight-item adapter in a QuickAdapterHelper is what allows a
                    // footer adapter to follow it within the same RecyclerView.
                    QuickAdapterHelper.Builder(this).build().run {

                        // The footer is added only with more than eight apps, and this guard is
                        // what keeps apps[8] inside the footer in range.
                        if (apps.size > 8)

                            addAfterAdapter(
                                createSingleItemRecyclerAdapter {
                                    onCreate { viewGroup, i ->

                                        FooterAppsPageMyInstallAppsBinding.inflate(
                                            viewGroup,
                                            i,
                                            false
                                        )
                                    }

                                    // The ninth app always fills the footer's apk1 slot, and the
                                    // second slot depends on whether a tenth app exists.
                                    onBindViewHolder { baseViewHolder, any ->

                                        apps[8].run {

                                            val appName =
                                                requireActivity().packageManager.getApplicationLabel(
                                                    this
                                                ).toString().trim()

                                            val appIcon =
                                                requireActivity().packageManager.getApplicationIcon(this)

                                            baseViewHolder.binding.apk1ImageView.setImageDrawable(
                                                appIcon
                                            )
                                            baseViewHolder.binding.apk1Title.text = appName

                                            baseViewHolder.binding.apk1Container.setOnTVClickListener {

                                                requireActivity().showOpenAppDialog(this)

                                            }
                                        }


                                        // For example, with exactly nine apps apk2Container is
                                        // hidden with gone(), so no empty second slot is shown.
                                        if (apps.size > 9) {

                                            apps[9].run {

                                                val appName =
                                                    requireActivity().packageManager.getApplicationLabel(
                                                        this
                                                    ).toString().trim()

                                                val appIcon =
                                                    requireActivity().packageManager.getApplicationIcon(
                                                        this
                                                    )

                                                baseViewHolder.binding.apk2ImageView.setImageDrawable(
                                                    appIcon
                                                )
                                                baseViewHolder.binding.apk2Title.text =
                                                    appName

                                                baseViewHolder.binding.apk2Container.setOnTVClickListener {

                                                    requireActivity().showOpenAppDialog(
                                                        this
                                                    )

                                                }
                                            }
                                        } else baseViewHolder.binding.apk2Container.gone()

                                        // The full list page is started with no extras, so it gets
                                        // no app list from here.
                                        baseViewHolder.binding.moreApps.tvClick {

                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    InstallApkListPage::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                            )
                        // Returning the helper's combined adapter, rather than the bare eight-item
                        // adapter, keeps the footer attached when the next run assigns it.
                        adapter

                    }
                }.run {
                    // The result of the chain, items plus optional footer, becomes the adapter of
                    // myDownloadList.
                    baseViewHolder.binding.myDownloadList.adapter = this
                }

            }
        }
    )

}

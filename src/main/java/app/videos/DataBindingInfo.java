/*
 * An empty class that exists only to carry the BindingBuildInfo annotation from the AndroidX data
 * binding library.
 */
package app.videos;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
 }

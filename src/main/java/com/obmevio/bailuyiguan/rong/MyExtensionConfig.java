/*
 * Overrides Rong IM's default extension config so that, for every conversation type and target,
 * the chat input's plugin list holds only the app's photo, video and camera plugins.
 */
package com.obmevio.bailuyiguan.rong;

import com.obmevio.bailuyiguan.rong.plugin.GstCameraPlugin;
import com.obmevio.bailuyiguan.rong.plugin.GstPhotoPlugin;
import com.obmevio.bailuyiguan.rong.plugin.GstVideoPlugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetUserId) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType, targetUserId);

        // The list the superclass returned is emptied in place, so none of the default plugins
        // remain before the app's own are added.
        pluginModuleList.clear();

        IPluginModule photoPlugin = new GstPhotoPlugin();
        IPluginModule GstVideoPlugin = new GstVideoPlugin();
        IPluginModule cameraPlugin = new GstCameraPlugin();

        pluginModuleList.add(photoPlugin);
        pluginModuleList.add(GstVideoPlugin);
        pluginModuleList.add(cameraPlugin);
        return pluginModuleList;
    }
}

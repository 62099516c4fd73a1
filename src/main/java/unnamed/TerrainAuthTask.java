/*
 * Runs one of two terrain-authorization steps on a shared AMapContext. Type 0 sends the terrain
 * feedback request that needs authorization. Any other type turns off terrain on the map and tells
 * the user that the key lacks terrain permission, so terrain will not be drawn.
 */
package unnamed;

import android.content.Context;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.lang.ref.WeakReference;

public final class TerrainAuthTask implements Runnable {

  public final int type;

  public final AMapContext ref;

  public TerrainAuthTask(AMapContext project, int type) {
    this.type = type;
    this.ref = project;
  }

  @Override
  public final void run() {
    final AMapContext project = this.ref;
    switch (type) {
      case 0: {
        TerrainRequest mapRequest = (TerrainRequest) project.terrainRequest;
        // The request is built only once and stored on the context, so repeated type-0 runs
        // dispatch the same object.
        if (mapRequest == null) {
          Context context = (Context) project.context;
          mapRequest = new TerrainRequest();
          mapRequest.owner = project;
          RequestParams params = new RequestParams(context, "");
          params.path = "/rest/feedback/terrain";
          params.isPostFlag = false;
          params.requireAuth = true;
          mapRequest.params = params;
          project.terrainRequest = mapRequest;
        }
        ActionHandler.getInstance().dispatchRequest(mapRequest);
        break;
      }
      default: {
        // The delegate is held weakly; if the map is already gone, only the message is shown.
        IAMapDelegate target = (IAMapDelegate) ((WeakReference) project.delegateRef).get();
        if (target != null) {
          target.setTerrainAuth(false);
        }
        MessageUtils.show((Context) project.context, "地形图鉴权失败，当前key没有地形图的使用权限，地形图，将不会呈现！");
        break;
      }
    }
  }

}

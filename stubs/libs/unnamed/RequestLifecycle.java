package unnamed;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Stand-in for Glide's RequestManagerTreeNode under its reader name: a served Glide RequestManagerTreeNode. */
public interface RequestLifecycle extends RequestManagerTreeNode {
}

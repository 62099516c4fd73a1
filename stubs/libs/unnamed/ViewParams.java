package unnamed;

/** Stand-in for PictureSelector's magical ViewParams under the reader's name: a grid item's place and size. */
public class ViewParams extends com.luck.picture.lib.magical.ViewParams {
}

/*
 * Runnable that, by the type fixed at construction, either passes the manager to the static
 * TakePictureManager.b or calls issueNextRequest; every type other than 0 takes the second path.
 */
package unnamed;


public final class TakePictureRunnable implements Runnable {
    public final int type;
    public final TakePictureManager manager;
    public TakePictureRunnable(TakePictureManager manager,int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public void run() {
        int type = this.type;
        TakePictureManager manager = this.manager;
        switch (type){
            case 0:{
                TakePictureManager.b(manager);break;
            }
            default:{
                manager.issueNextRequest();
                break;
            }
        }
    }
}

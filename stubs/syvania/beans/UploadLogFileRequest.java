// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// names the local log file to upload and the name it gets on the server.
package syvania.beans;

public class UploadLogFileRequest {
    private String localLogFileName;
    private String exportFileName;

    public String getLocalLogFileName() {
        return localLogFileName;
    }

    public void setLocalLogFileName(String localLogFileName) {
        this.localLogFileName = localLogFileName;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }
}

package app.core;

import java.util.ArrayList;

import app.core.callback.AdLoadListener;

public class AdRequest {
    public String placementId;
    public AdLoadListener listener;
    public ArrayList<String> tags;

    public static class Builder {
        String placementId;
        AdLoadListener listener;
        ArrayList<String> tags;

        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.placementId = placementId;
            adRequest.listener = listener;
            adRequest.tags = tags;
            return adRequest;
        }

        public Builder setListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setTags(ArrayList<String> tags) {
            this.tags = tags;
            return this;
        }
    }
}

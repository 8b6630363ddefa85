// Stand-in for the Facebook SDK's login client; d_2 is one login request.
package q5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class m_2 {

    public static final class d_2 implements Parcelable {
        public final int a, c;
        public final Set<String> b;
        public final String authType, applicationId, e;
        public boolean f;

        public d_2(int loginBehavior, Set<String> permissions, int audience, String authType, String applicationId, String authId) {
            a = loginBehavior;
            b = permissions;
            c = audience;
            this.authType = authType;
            this.applicationId = applicationId;
            e = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(a);
            out.writeStringList(new ArrayList<>(b));
            out.writeInt(c);
            out.writeString(authType);
            out.writeString(applicationId);
            out.writeString(e);
            out.writeInt(f ? 1 : 0);
        }

        public static final Creator<d_2> CREATOR = new Creator<d_2>() {
            @Override
            public d_2 createFromParcel(Parcel in) {
                int behavior = in.readInt();
                ArrayList<String> permissions = in.createStringArrayList();
                d_2 request = new d_2(behavior, new HashSet<>(permissions), in.readInt(), in.readString(), in.readString(), in.readString());
                request.f = in.readInt() == 1;
                return request;
            }

            @Override
            public d_2[] newArray(int size) {
                return new d_2[size];
            }
        };
    }
}

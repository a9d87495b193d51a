/*
 * Holds one group's name and link; the list adapter shows the name and opens the link through the
 * getters.
 */
package fendeto.whatsappgroupjoinfree;

/**
 * One group as stored under "groups". getValue(Group.class) fills the fields through the
 * empty constructor.
 */
public class Group {



    String groupName;
    String groupLink;



    public Group() {
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupLink() {
        return groupLink;
    }
}

/*
 * One-argument function bound to a V_2 owner and an InventoryViewModelImpl. Each call passes both,
 * plus the cast argument, to the static method chosen by kind and returns its result. Instances of
 * this one class cover updating the recycler items, looking up a collection point and its text,
 * and the colors of the add, edit, duplicate and delete buttons.
 */
package at.beltavio.awm.inventory.presentation.inventory;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.CollectionPoint;

import java.util.List;

// synthetic class
public final class InventoryViewModelInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    /**
     * Handed unchanged to every handler; this class only stores it.
     */
    public final /* synthetic */ V_2 owner;
    public final /* synthetic */ InventoryViewModelImpl impl;
    public /* synthetic */ InventoryViewModelInvoker(V_2 owner, InventoryViewModelImpl inventoryViewModelImpl, int i) {
        this.kind = i;
        this.owner = owner;
        this.impl = inventoryViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 3, 5 and 6 expect a List, 1 and 2 an Integer, 4 and 7 a CollectionPoint. Any
        // other kind goes to the edit button handler and also expects a CollectionPoint. List
        // casts do not check element types, so a wrong element type only surfaces inside the
        // handler.
        switch(this.kind){
            case 0:
                return InventoryViewModelImpl.updateRecyclerItems(this.owner,this.impl,(List) obj);
            case 1:
                return InventoryViewModelImpl.refreshRecyclerItems(this.owner,this.impl,(Integer) obj);
            case 2:
                return InventoryViewModelImpl.findCollectionPointByLocalId(this.owner,this.impl,(Integer) obj);
            case 3:
                return InventoryViewModelImpl.findCollectionPointInList(this.owner,this.impl,(List) obj);
            case 4:
                return InventoryViewModelImpl.updateCollectionPointText(this.owner,this.impl,(CollectionPoint) obj);
            case 5:
                return InventoryViewModelImpl.updateDuplicateButtonColor(this.owner,this.impl,(List)obj);
            case 6:
                return InventoryViewModelImpl.updateDeleteButtonColor(this.owner,this.impl,(List)obj);
            case 7:
                return InventoryViewModelImpl.updateAddButtonColor(this.owner,this.impl,(CollectionPoint)obj);
            default:
                return InventoryViewModelImpl.updateEditButtonColor(this.owner,this.impl,(CollectionPoint)obj);
        }
    }
}
